// Stand-in for dev.matt2393's permission helper: one RequestMultiplePermissions launcher,
// registered by init, whose results go to the callback of the last launch.
package dev.matt2393.utils.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

object ReqPermission {

    private var launcher: ActivityResultLauncher<Array<String>>? = null
    private var callback: ((Map<String, Boolean>) -> Unit)? = null

    /** Must be called before the activity is started (in onCreate). */
    fun init(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results -> callback?.invoke(results) }
    }

    fun launch(permissions: Array<String>, callback: (Map<String, Boolean>) -> Unit) {
        this.callback = callback
        launcher?.launch(permissions)
    }
}
