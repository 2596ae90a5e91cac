package com.quasanex.app.huov9.entity

import com.game.sdk.domain.BaseRequestBean

/**
 * Real-name verification request: name, ID card number, phone and the SMS code sent to it.
 */
class VerifiedRequestBean : BaseRequestBean() {
    var name: String? = null
    var mobile: String? = null
    var card: String? = null
    var smscode: String? = null
}
