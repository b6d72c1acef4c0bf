/*
 * Builds a virus-check request from the installed non-system packages, with each package's name,
 * version and first signature. It sends the request through ub22_2 to checkVirusUrl and returns
 * the parsed CheckVirusResponse. The call is synchronous and declares IOException, so the caller
 * runs it on the IO dispatcher.
 */
package app.antivirus

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.zenralix.matrix.ub22_2
import app.init.BaseApp
import java.io.IOException
import nano.CheckVirus

object VirusScanner {

    /** The virus-check service; tests point it at a server on this machine. */
    var checkVirusUrl = "https://service.example/api/check-virus"

    fun isSystemApp(packageInfo: PackageInfo?): Boolean {
        // If the package info, application info or flags are null, the value becomes 0, so the app
        // counts as non-system.
        return (packageInfo?.applicationInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM)
            ?: 0) != 0
    }

    @Throws(IOException::class)
    fun scanApps(): CheckVirus.CheckVirusResponse {
        val application: Application = BaseApp.requireApp()
        val checkVirusRequest = CheckVirus.CheckVirusRequest()
        val appInfoList: MutableList<CheckVirus.AppInfo> = ArrayList()
        // The list is fetched with flags 0 and carries no signatures, so each package is looked up
        // again with GET_SIGNATURES.
        val packageInfoList = getInstalledPackages2()
        packageInfoList?.forEach {
            if (it != null && !isSystemApp(it)) {
                val appInfo = CheckVirus.AppInfo()
                appInfo.packageName = it.packageName
                appInfo.versionName = it.versionName
                // Any failure in the signature lookup leaves the signature unset, but the app is
                // still added to the request.
                try {
                    val packageInfo =
                        BaseApp.requireApp().packageManager.getPackageInfo(
                            it.packageName,
                            PackageManager.GET_SIGNATURES
                        )
                    packageInfo?.also {
                        appInfo.signature = packageInfo.signatures!![0].toCharsString()
                    }
                } catch (e: java.lang.Exception) {
                    //获取签名失败时忽略
                }
                appInfoList.add(appInfo)
            }
        }
        // If the package list is null, the request is sent with an empty app array.
        checkVirusRequest.apps = appInfoList.toTypedArray<CheckVirus.AppInfo>()
        return ub22_2.ଢ(
            application,
            checkVirusUrl,
            checkVirusRequest,
            CheckVirus.CheckVirusResponse::class.java
        ).ଢ()
    }

    fun getInstalledPackages2(): List<PackageInfo>? =
        BaseApp.requireApp().packageManager.getInstalledPackages(0)

}
