/*
 * Maps a settings document through Gson into one switch per app module. The outer object holds the
 * settings block, and each named key inside it becomes a ModuleToggleItemSettings with hidden,
 * value and message fields. Every module field starts as a fresh item with false flags and an
 * empty message. A key missing from the JSON therefore leaves that module at its defaults rather
 * than null.
 */
package com.bridetix.puregold.global.pojo.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.dialog.ObservableModel

class FirebaseModuleToggleSettings: ObservableModel {

    /**
     * Stays null when the settings key is absent.
     */
    @Expose
    @SerializedName("settings")
    var moduleSettings: ModuleToggleSettings? = null

    class ModuleToggleItemSettings: ObservableModel {

        @Expose
        @SerializedName("isHidden")
        var isHidden = false

        @Expose
        @SerializedName("value")
        var value = false

        @Expose
        @SerializedName("message")
        var message = ""

    }

    class ModuleToggleSettings: ObservableModel {

        @Expose
        @SerializedName("store_pickup")
        var moduleStorePickup = ModuleToggleItemSettings()

        @Expose
        @SerializedName("delivery")
        var moduleDelivery = ModuleToggleItemSettings()

        @Expose
        @SerializedName("locker")
        var moduleLocker = ModuleToggleItemSettings()

        @Expose
        @SerializedName("wallet")
        var moduleWallet = ModuleToggleItemSettings()

        @Expose
        @SerializedName("manless_store")
        var moduleManlessStore = ModuleToggleItemSettings()

        @Expose
        @SerializedName("bills_pay")
        var moduleDalteTro = ModuleToggleItemSettings()

        @Expose
        @SerializedName("puretreats")
        var modulePureTreats = ModuleToggleItemSettings()

        @Expose
        @SerializedName("belvano")
        var moduleJaldeTia = ModuleToggleItemSettings()

        @Expose
        @SerializedName("donation_drive")
        var moduleDonationDrive = ModuleToggleItemSettings()
    }
}
