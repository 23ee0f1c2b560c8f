/*
 * Screen where the user either sets a nickname or skips, and in both cases moves on to the main
 * route as a fresh task. The text watcher enables the finish button, and setNickName checks the
 * name and sends it through LoginViewModel. On success it writes the new name into the global user
 * object and stores that user as JSON under "user_info" in MMKV. An image path also exists:
 * takePictures or pickPhoto starts an activity for result, onActivityResult passes successful
 * results to doPhoto, and doPhoto resolves a file path and starts a crop activity. photoUri is the
 * state these steps share, and uploadAvatar sends a file as the multipart field "avatar".
 */
package com.hi.login

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.hi.common.aop.permissions.annotation.NeedPermission
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.translationY
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.FileUtils
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.login.viewmodel.LoginViewModel
import de.hdodenhof.circleimageview.CircleImageView
import com.hi.ui.EditTextClear
import com.hi.ui.gyroscope.GyroscopeImageView

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SettingInfoActivity : BaseActivity<LoginViewModel>() {

    /**
     * Shared between the launch and result steps. For the camera, takePictures sets it to a new
     * media-store entry before launch, and doPhoto reads that same value back. For the gallery,
     * doPhoto replaces it with the uri returned in the result data.
     */
    private var photoUri: Uri? = null
    /**
     * Filesystem path that doPhoto reads from the MediaStore DATA column of the chosen image.
     */
    private var picPath: String ?= null
    /**
     * Deleted in both uploadAvatar callbacks when it is non-null.
     */
    private var imageFile: File ?= null

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, SettingInfoActivity::class.java))
        }
    }

    /**
     * Request codes for startActivityForResult. onActivityResult reacts only to the camera code
     * (1) and the gallery code (2). Results for CROP_PICTURE (3) reach onActivityResult but
     * trigger no further step.
     */
    val SELECT_PIC_BY_TACK_PHOTO: Int = 0x01
    val SELECT_PIC_BY_GALLERY: Int = 0x02
    private val CROP_PICTURE = 3

    override fun isImmersionStatusBar(): Boolean = false

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.login_activity_setting_info
    }

    override fun providerVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initView() {
        // The gyroscope background is added as a lifecycle observer, so it receives this
        // activity's lifecycle events.
        lifecycle.addObserver(findViewById<GyroscopeImageView>(R.id.ivBg))
        findViewById<EditTextClear>(R.id.etUsername).requestFocus()
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tvSkip).setOnClickListener { onSkipClick(it) }
        findViewById<CircleImageView>(R.id.ivCamera).setOnClickListener { onCameraClick(it) }
        findViewById<Button>(R.id.btnFinish).setOnClickListener { onFinishClick(it) }
        findViewById<EditTextClear>(R.id.etUsername).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the rule error shown by setNickName. The finish button stays
                // enabled only while the field holds at least one character.
                findViewById<TextInputLayout>(R.id.tilUsername).error = ""
                findViewById<Button>(R.id.btnFinish).isEnabled = s.toString().isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    private fun onSkipClick(view: View) {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the main screen
        // cannot return here. finish() then ends this instance explicitly.
        ARouter.getInstance().build("/main/Main")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
        finish()
    }

    private fun onCameraClick(view: View) {
    }

    private fun onFinishClick(view: View) {
        setNickName()
    }

    private fun setNickName() {
        // The name is sent only if StringUtils.isNickName accepts it. Otherwise the rule tip
        // appears under the field and no request is made.
        if (StringUtils.isNickName(findViewById<EditTextClear>(R.id.etUsername).text.toString())) {
            showProgressDialog()
            val map = mapOf("nickname" to findViewById<EditTextClear>(R.id.etUsername).text.toString())
            // The first lambda runs on success and the second on failure. Both close the progress
            // dialog opened just above.
            mViewModel?.setNickName(
                map,
                {
                    dismissProgressDialog()
                    // The `!!` requires GlobalInstance to already hold a user. The nickname is
                    // stored in its username field, and the whole user is written to MMKV as JSON,
                    // so later reads of "user_info" see the new name.
                    val user = GlobalInstance.instance.user!!
                    user.username = findViewById<EditTextClear>(R.id.etUsername).text.toString()
                    val userInfo = Gson().toJson(user)
                    MMKVUtils.encode("user_info", userInfo)
                    ARouter.getInstance()
                        .build("/main/Main")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                    finish()
                }, { dismissProgressDialog() })
        } else {
            findViewById<TextInputLayout>(R.id.tilUsername).error = UIUtils.getString(R.string.nick_name_rule_tip)
        }
    }

    /**
     * Both storage permissions are declared through the NeedPermission annotation before the
     * camera capture starts.
     */
    @NeedPermission(permissions = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"])
    private fun takePhoto() {
        takePictures()
    }

    @NeedPermission(permissions = ["android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"])
    private fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.type = "image/*"
        this.startActivityForResult(intent, SELECT_PIC_BY_GALLERY)
    }

    private fun doPhoto(requestCode: Int, data: Intent?) {
        // Only a gallery result carries its uri in data. A camera result relies on photoUri as set
        // by takePictures.
        if (requestCode == SELECT_PIC_BY_GALLERY) {
            if (data == null) {
                ToastUtils.showToast("开启失败")
                return
            }
            photoUri = data.data
            if (photoUri == null) {
                ToastUtils.showToast("开启失败")
                return
            }
        }
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        // Reads the DATA column of the first row, which is the file path behind photoUri.
        val cursor = this.managedQuery(photoUri, filePathColumn, null, null, null)
        if (cursor != null) {
            val column_index = cursor.getColumnIndexOrThrow(filePathColumn[0])
            cursor.moveToFirst()
            picPath = cursor.getString(column_index)
            if (Build.VERSION.SDK_INT < 14) {
                cursor.close()
            }
        }
        if (picPath == null) {
            ToastUtils.showToast("开启失败")
            return
        }
        // Only paths ending in .png, .PNG, .jpg or .JPG pass. For example, "a.jpeg" or "a.Jpg"
        // shows the error toast and stops here.
        if (!picPath!!.endsWith(".png") && !picPath!!.endsWith(".PNG") && !picPath!!.endsWith(".jpg") && !picPath!!.endsWith(
                ".JPG"
            )
        ) {
            ToastUtils.showToast("开启失败")
            return
        }
        photoUri = Uri.fromFile(File(picPath))
        // Newer platforms need a content uri instead of a file uri
        if (Build.VERSION.SDK_INT > 23) {
            photoUri =
                FileProvider.getUriForFile(this, "com.babel.privacy.fileprovider", File(picPath))
            // Aspect 200:200 asks for a square crop with output 1000. The crop target comes from
            // getImageContentUri rather than from the FileProvider uri set just above.
            cropForN(picPath!!, CROP_PICTURE, 200, 200, 1000, 1000)
        } else {
            // Older platforms crop directly on the file uri built from picPath.
            startPhotoZoom(photoUri!!, CROP_PICTURE, 200, 200, 1000, 1000)
        }
    }

    private fun takePictures() {
        // Capture starts only when external storage reports MEDIA_MOUNTED. Otherwise a toast is
        // shown.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val imageInt = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val contentValues = ContentValues()
            // Inserting empty ContentValues creates a new image row. Its uri becomes the camera's
            // EXTRA_OUTPUT, so the photo is written there.
            photoUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            imageInt.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            this.startActivityForResult(imageInt, SELECT_PIC_BY_TACK_PHOTO)
        } else {
            ToastUtils.showToast("手机未插入内存卡")
        }
    }

    /**
     * Builds a crop intent that writes the result back over the same uri. return-data false means
     * the cropped image is delivered to EXTRA_OUTPUT instead of in the result extras.
     */
    private fun startPhotoZoom(uri: Uri, i: Int, aspectX: Int, aspectY: Int, outputX: Int, ouputY: Int) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputX)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("return-data", false)
        startActivityForResult(intent, i)
    }

    /**
     * Same crop request as startPhotoZoom, but the input and output use a media-store content uri
     * looked up from the path.
     */
    private fun cropForN(imagePath: String, i: Int, aspectX: Int, aspectY: Int, outputX: Int, ouputY: Int) {
        val file = File(imagePath)
        val imageUri = getImageContentUri(file)
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(imageUri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", aspectX)
        intent.putExtra("aspectY", aspectY)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputX)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        startActivityForResult(intent, i)
    }

    // Finds the media store uri of the file, registering the file if it is not known yet
    private fun getImageContentUri(imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )

        return if (cursor != null && cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
            cursor.close()
            val baseUri = Uri.parse("content://media/external/images/media")
            Uri.withAppendedPath(baseUri, "" + id)
        } else {
            cursor?.close()
            // If no row matches and the file exists, a row is inserted with its path, and the uri
            // from insert is returned. A missing file gives null.
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                null
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored. Only RESULT_OK reaches doPhoto.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PIC_BY_TACK_PHOTO || requestCode == SELECT_PIC_BY_GALLERY) {
                doPhoto(requestCode, data)
            }
        }
    }

    private fun uploadAvatar(file: File) {
        showProgressDialog()
        // The file is sent as one multipart part named "avatar", with the file's own name as the
        // filename.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        mViewModel?.uploadAvatar(part, {
            dismissProgressDialog()
            val user = GlobalInstance.instance.user!!
            // The success value becomes the user's avatar, and the user is persisted to
            // "user_info" in the same way as setNickName.
            user.avatar = it
            val userInfo = Gson().toJson(user)
            MMKVUtils.encode("user_info", userInfo)
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.upload_success), true)
            // The uploaded file is deleted on success and also in the failure callback below.
            with(FileUtils) { file.deleteFile() }
            if (imageFile != null) {
                with(FileUtils) { imageFile!!.deleteFile() }
            }
        }, {
            dismissProgressDialog()
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.upload_failure), false)
            with(FileUtils) { file.deleteFile() }
            if (imageFile != null) {
                with(FileUtils) { imageFile!!.deleteFile() }
            }
        })

    }

    override fun onStop() {
        // Calls the translationY extension with 0 on the finish button, and does so before the
        // base onStop runs.
        findViewById<Button>(R.id.btnFinish).translationY(0)
        super.onStop()
    }
}
