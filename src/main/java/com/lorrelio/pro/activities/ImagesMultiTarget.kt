/*
 * A Glide target that shows each loaded image in MainActivity's bottom image view and passes the
 * image's bitmap to the NewRadioFragment if one is open.
 */
package com.lorrelio.pro.activities

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrelio.pro.new_radio.NewRadioFragment

class ImagesMultiTarget(
    private val activity: MainActivity,
    view: RoundedImageView
) : ImageViewTarget<Drawable>(
    view
) {

    override fun setResource(resource: Drawable?) {
        // Glide also sets a null resource when a load starts, clears or fails, and those calls are
        // ignored, so the image shown before stays.
        if (resource != null) {
            activity.imageBottom!!.setImageDrawable(resource)
            // The resource must be a BitmapDrawable for this cast to succeed.
            val bitmap: Bitmap = (resource as BitmapDrawable).bitmap
            val fragment: NewRadioFragment? = activity.newRadio
            if (fragment != null) {
                fragment.setImageBitmap(bitmap)
            }
        }
    }

}
