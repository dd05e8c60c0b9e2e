package tj.somon.somontj.model.data.server

/**
 * What the server keeps about this device, under its id. Stored as JSON in PrefManager and sent by
 * DeviceInfoUploadWorker; the field names are the JSON keys.
 */
data class DeviceInfo(
    var id: String? = null,
    var platform: String? = null,
    var ip: String? = null,
    var manufacturer: String? = null,
    var model: String? = null,
    var os: String? = null,
    var push_token: String? = null,
    var phone: String? = null,
    var user: String? = null,
    var app: String? = null
)
