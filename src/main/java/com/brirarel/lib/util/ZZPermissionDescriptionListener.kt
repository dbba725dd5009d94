package com.brirarel.lib.util

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brirarel.lib.R
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener

/**
 * While the picture selector asks for a permission, a note at the top of its screen says what the
 * permission is for; it goes when the request is answered.
 */
class ZZPermissionDescriptionListener : OnPermissionDescriptionListener {

    private var tips: View? = null

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val root = fragment.view as? ViewGroup ?: return
        val tips = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_permission_tips, root, false)
        tips.findViewById<TextView>(R.id.message_title).text = "权限使用说明"
        tips.findViewById<TextView>(R.id.message_textView).text =
            if (permissionArray.contains(Manifest.permission.CAMERA)) "相机权限：用于拍摄照片"
            else "存储权限：用于读取相册中的图片"
        root.addView(tips)
        this.tips = tips
    }

    override fun onDismiss(fragment: Fragment) {
        (tips?.parent as? ViewGroup)?.removeView(tips)
        tips = null
    }
}
