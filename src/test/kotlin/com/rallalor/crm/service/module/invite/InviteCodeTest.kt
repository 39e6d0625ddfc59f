/*
 * Walks a signed-in provider through the invite-code screen from start to finish. The test opens
 * it by route and decodes the displayed QR bitmap with ZXing to recover the link. It then checks
 * the copy, save and preview actions against that link and the stub server's data. NATIVE graphics
 * mode gives real pixel data, which the decode needs. Saving is observed through Robolectric's
 * content resolver: an output stream registered for the first inserted image uri collects the
 * written bytes so they can be decoded and measured.
 */
package com.rallalor.crm.service.module.invite

import android.Manifest
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.service.R
import com.rallalor.crm.service.routeOnThisApp
import com.rallalor.crm.signIn
import com.rallalor.crm.user.signOut
import com.rallalor.crm.user.toastText
import com.rallalor.crm.user.waitFor
import com.rallalor.debugtool.StubServerRule
import com.rallalor.debugtool.awaitRouter
import com.rallalor.debugtool.startNext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.io.ByteArrayOutputStream
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A provider's invite code: the QR of the server's invite link, copy, save to album, preview. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels, for reading the code back
class InviteCodeTest {
    @get:Rule val server = StubServerRule()

    @Test
    fun qrHoldsInviteLinkThatIsCopiedSavedAndPreviewed() {
        val app = RuntimeEnvironment.getApplication()
        awaitRouter()
        // Without this, routing without a context would start activities on an earlier test's
        // Application; it must come before Navigation.to.
        routeOnThisApp()
        signOut()
        // Clears earlier starts so the next recorded start is the invite screen.
        shadowOf(app).clearNextStartedActivities()
        signIn("zhangwei")
        Navigation.to("rallalor://crm/inviteCode")
        val invite = startNext(InviteCodeActivity::class.java)
        assertEquals("张伟邀请您入驻【慧选集】", invite.findViewById<TextView>(R.id.tvTitle).text.toString())

        val qr = invite.findViewById<ImageView>(R.id.imageViewInviteCode)
        // The QR is drawn asynchronously; until then the view holds some other drawable, or none.
        waitFor { qr.drawable is BitmapDrawable }
        val bitmap = (qr.drawable as BitmapDrawable).bitmap
        // Worked example: an opaque pixel with alpha 255 becomes gray 0, which is black, and a
        // transparent one with alpha 0 becomes 255, which is white, so alpha alone decides each
        // module.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            .map { (255 - Color.alpha(it)).let { g -> Color.rgb(g, g, g) } }.toIntArray()   // black on transparent, laid on white
        // HybridBinarizer thresholds the gray values, and QRCodeReader throws when no code is
        // found, which fails the test.
        val link = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The decoded link is the assertion message, so a mismatch shows what was read; host and
        // port match the preview url checked at the end.
        assertTrue(link, link.matches(Regex("http://127\\.0\\.0\\.1:18080/h5/invite\\?code=\\S+")))

        invite.findViewById<View>(R.id.tvInviteCopy).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the decoded link, so the QR and the copied text cannot
        // drift apart.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制，快分享给客户填写吧~", toastText())

        // The save runs with WRITE_EXTERNAL_STORAGE already granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The album: Robolectric's resolver numbers inserts from 1 and takes the bytes written to the uri.
        val album = ByteArrayOutputStream()
        // Id 1 is the first insert, which matches the single insert asserted below, so the saved
        // bytes land in album.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        Thread.sleep(510)   // CustomToast drops a toast within 500 ms of the last one
        invite.findViewById<View>(R.id.tvInviteSave).performClick()
        waitFor { toastText() == "已保存到相册，快分享给客户填写吧~" }
        // single() also fails unless exactly one insert was made.
        val name = shadowOf(app.contentResolver).insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME)
        // Accepts 慧客达 followed by any run of digits and .jpg.
        assertTrue(name, name.matches(Regex("慧客达\\d+\\.jpg")))
        val saved = BitmapFactory.decodeByteArray(album.toByteArray(), 0, album.size())
        // The saved image has the width of the invite-card layout, not of the QR bitmap alone.
        assertEquals(invite.findViewById<View>(R.id.constraintLayoutInviteCode).width, saved.width)

        invite.findViewById<View>(R.id.tvPreview).performClick()
        val preview = startNext(InviteCodePreviewActivity::class.java)
        // The preview url comes from the server asynchronously through the view model, so it is
        // polled before being compared.
        waitFor { preview.mViewModel.previewUrl.value != null }
        assertEquals("http://127.0.0.1:18080/files/9/invite-preview.png", preview.mViewModel.previewUrl.value)
    }
}

