/*
 * Receives the main ApiService and a FileManager by injection, keeping both as private properties.
 */
package tj.somon.somontj.model.repository

import javax.inject.Inject
import tj.somon.somontj.model.system.FileManager
import tj.somon.somontj.retrofit.ApiService

class VinRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val fileManager: FileManager
)
