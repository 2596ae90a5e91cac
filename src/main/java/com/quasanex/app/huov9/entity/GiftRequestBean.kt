/*
 * Carries page, offset and is_get as request fields on top of BaseRequestBean.
 */
package com.quasanex.app.huov9.entity

import com.game.sdk.domain.BaseRequestBean

class GiftRequestBean(
        val page : Int,
        val offset: Int,
        val is_get: Int
): BaseRequestBean()
