package app.model2

import io.realm.RealmModel

open class BannerModel : RealmModel {
    @JvmField
    var sortOrder = 0
    @JvmField
    var name: String? = null
    @JvmField
    var description: String? = null
    @JvmField
    var link: String? = null

    @JvmField
    var imageUrl: String? = null
    @JvmField
    var label: String? = null

    init {
        a(-1)
        c("")
        e("")
        f("")
        `realmSet$imageUrl`("")
        d("")
    }

    fun a(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    fun b(): Int {
        return sortOrder
    }

    fun c(name: String?) {
        this.name = name
    }

    fun d(label: String?) {
        this.label = label
    }

    fun e(description: String?) {
        this.description = description
    }

    fun f(link: String?) {
        this.link = link
    }

    fun g(): String? {
        return name
    }

    fun h(): String? {
        return description
    }

    fun i(): String? {
        return label
    }

    fun j(): String? {
        return link
    }

    fun `realmGet$imageUrl`(): String? {
        return imageUrl
    }

    fun `realmSet$imageUrl`(p0: String?) {
        imageUrl = p0
    }
}
