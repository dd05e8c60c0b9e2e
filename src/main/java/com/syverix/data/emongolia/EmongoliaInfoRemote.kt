package com.syverix.data.emongolia

/** Whether the seller is verified through e-Mongolia, with the message that says so. */
data class EmongoliaInfoRemote(
    val isEmongoliaVerify: Boolean,
    val verificationMessage: String?
)
