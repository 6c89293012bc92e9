/*
 * Realm-storable banner record whose public fields are also read and written through the l0
 * overrides below. a and b handle sortOrder, c and g name, e and h description, f and j link, and
 * d and i label. The realm-prefixed pair handles imageUrl.
 */
package app.model2

import io.realm.RealmModel
import io.realm.l0

open class BannerModel : RealmModel,
    l0 {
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

    /**
     * Every new instance starts with sortOrder -1 and empty strings in all five text fields.
     */
    init {
        a(-1)
        c("")
        e("")
        f("")
        `realmSet$imageUrl`("")
        d("")
    }

    override fun a(sortOrder: Int) {
        this.sortOrder = sortOrder
    }

    override fun b(): Int {
        return sortOrder
    }

    override fun c(name: String?) {
        this.name = name
    }

    override fun d(label: String?) {
        this.label = label
    }

    override fun e(description: String?) {
        this.description = description
    }

    override fun f(link: String?) {
        this.link = link
    }

    override fun g(): String? {
        return name
    }

    override fun h(): String? {
        return description
    }

    override fun i(): String? {
        return label
    }

    override fun j(): String? {
        return link
    }

    override fun `realmGet$imageUrl`(): String? {
        return imageUrl
    }

    override fun `realmSet$imageUrl`(p0: String?) {
        imageUrl = p0
    }
}
