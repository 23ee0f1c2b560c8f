/*
 * Extension functions that load an image from a URL into an ImageView through Glide.
 */
package com.hi.ui.extends_

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.load(url:String,round:Float = 0f){
    if (round == 0f){

        Glide.with(context).load(url).into(this)
    }



}

fun ImageView.load(url:String,options:(RequestOptions) -> RequestOptions){

    // The lambda gets a fresh RequestOptions, and Glide applies whatever the lambda returns.
    Glide.with(context).load(url).apply(options(RequestOptions())).into(this)


}
