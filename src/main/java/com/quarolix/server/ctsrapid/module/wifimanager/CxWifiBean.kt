/*
 * Holds one Wi-Fi network's display data and passes it between components as a Parcelable.
 * writeToParcel writes eight fields in a fixed order, and the nested creator reads them back in
 * that same order, with the boolean stored as an int. Equality and hashing use only SSID, so beans
 * that differ only in signal, IP or speed count as equal. The companion helpers turn capability
 * strings, link speeds and signal levels into labels, and createBean combines them for one
 * connected network.
 */
package com.quarolix.server.ctsrapid.module.wifimanager

import android.os.Parcel
import android.os.Parcelable
import app.device.ViewExtKt.formatIpAddress
import com.zenralix.matrix.ub1c_2
import java.util.Locale

/**
 * The default encryption value is the same label that encryptionType returns when no PSK match is
 * found, and createBean treats it as unencrypted.
 */
data class CxWifiBean(
        var name: String = "",
        var SSID: String = "",
        var encryption: String = "无", //加密类型
        var ip: String = "",  //IP
        var level: Int = 0,     //信号强度
        var isEncrypt: Boolean = false,  //是否加密
        var mac: String = "",    //MAC
        var speed: String = ""   //连接速度
) : Parcelable {

    class CxWifiBeanCreator : Parcelable.Creator<CxWifiBean> {
        override fun newArray(size: Int): Array<out CxWifiBean?>? = arrayOfNulls(size)

        /**
         * The reads must follow the writeToParcel order exactly, or the fields shift into the
         * wrong properties.
         */
        override fun createFromParcel(source: Parcel): CxWifiBean? {
            return CxWifiBean(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!
            )
        }
    }

    /**
     *重写equals方法，判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an instance of a subclass never equals a CxWifiBean.
        if (javaClass != other?.javaClass) return false
        val cxWifiBean = other as CxWifiBean
        return SSID == cxWifiBean.SSID
    }

    override fun hashCode(): Int {
        return SSID.hashCode()
    }


    override fun describeContents() = 0;

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(name)
            writeString(SSID)
            writeString(encryption)
            writeString(ip)
            writeInt(level)
            // The boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as
            // true.
            writeInt(if (isEncrypt) 1 else 0)
            writeString(mac)
            writeString(speed)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CxWifiBean> = CxWifiBeanCreator()


        /**
         * 信号格式化
         */
        fun signalStrength(signal: Int): String {
            // The absolute value is used, so -45 and 45 give the same label; for example, -80
            // fails the check below 75 and passes the check below 90, so it gets the third label.
            return when {
                Math.abs(signal) < 50 -> "强"
                Math.abs(signal) < 75 -> "中"
                Math.abs(signal) < 90 -> "弱"
                else -> "微弱"
            }
        }

        /**
         * 速率格式化
         */
        fun formatSpeed(speed: Int): String {
            // A negative speed gives the unknown label; 54 gives "54Mbps".
            return if (speed < 0) {
                "未知"
            } else {
                String.format("%sMbps", speed.toString())
            }
        }


        /**
         * 获取加密类型
         * @param capabilities 加密字段
         */
        fun encryptionType(capabilities: String): String {
            // The capabilities are uppercased before matching, so case does not matter;
            // "[wpa-psk-ccmp][wpa2-psk-ccmp]" matches both substrings and gives "WPA/WPA2".
            return if (capabilities.uppercase(Locale.getDefault()).contains("WPA2-PSK") && capabilities.uppercase(Locale.getDefault()).contains("WPA-PSK")) {
                "WPA/WPA2"
            } else {
                if (capabilities.uppercase(Locale.getDefault()).contains("WPA-PSK")) {
                    "WPA"
                } else if (capabilities.uppercase(Locale.getDefault()).contains("WPA2-PSK")) {
                    "WPA2"
                } else {
                    "无"
                }
            }
        }

        /**
         * 创建Wifi Bean
         * @param encryption 加密方式
         * @param linkSpeed 连接速度
         * @param level 信号强度
         * @param connectedSSID SSID
         * @param ip IP(int)
         */
        fun createBean(encryption: String, linkSpeed: Int, level: Int, connectedSSID: String, ip: Int): CxWifiBean {
            return CxWifiBean().apply {
                name = connectedSSID
                // SSID is wrapped in double quotes while name keeps the raw text, so equality
                // checks must compare against the quoted form.
                SSID = "\"$connectedSSID\""
                this.encryption = encryption
                this.level = level
                speed = formatSpeed(linkSpeed)
                // mac is whatever ub1c_2.ଣ returns for the interface name "wlan0".
                mac = ub1c_2.ଣ("wlan0")
                this.ip = formatIpAddress(ip)
                // isEncrypt is false for both the default no-encryption label and an empty string.
                isEncrypt = encryption != "无" && encryption != ""
            }
        }
    }
}
