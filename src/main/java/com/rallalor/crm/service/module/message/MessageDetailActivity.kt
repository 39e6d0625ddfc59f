/*
 * Shows one message: the id from the launching Intent drives a view-model load, and each loaded
 * detail fills the title, time and a pooled WebView with the message HTML. After the first page
 * finish, an injected script reports the content height through the "messageBridge" interface.
 * Each report pushes the file list below the WebView and refreshes it, images first. Tapping a
 * file opens an image preview across all image files, or navigates to the file's url. initView
 * must assign webView before bindDetail or the listener run, since both use it.
 */
package com.rallalor.crm.service.module.message

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.FileUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.common.web.view.RobustWebView
import com.rallalor.common.web.view.WebViewCacheHolder
import com.rallalor.common.web.view.WebViewListener
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.databinding.ActivityMessageDetailBinding
import com.rallalor.crm.service.module.message.adapter.MessageFileAdapter
import com.rallalor.crm.service.module.message.model.MessageDetailModel
import com.rallalor.crm.service.module.message.vm.MessageDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageDetailActivity :
  Hilt_MessageDetailActivity<ActivityMessageDetailBinding, MessageDetailViewModel>() {

  private val viewModel: MessageDetailViewModel by viewModels()
  /**
   * Built on first access; each item click is passed to openFile.
   */
  private val fileAdapter by lazy { createFileAdapter() }

  /**
   * Stays 0 when the Intent has no id, and initData then loads nothing.
   */
  private var messageId: Long = 0L
  lateinit var webView: RobustWebView
  /**
   * Set on the first onPageFinished and never reset, so the height script is injected at most once
   * per activity even if the page later finishes again.
   */
  private var pageLoaded: Boolean = false
  private val webViewListener = object : WebViewListener {
    override fun onPageFinished(webView: RobustWebView, url: String) {
      if (!pageLoaded) {
        pageLoaded = true
        // The script reports the first height, then a change only when it moves by more than 1 CSS pixel. It
        // rechecks as each image loads and once more after 500 ms, for late layout.
        val js = """
(function() {
    var lastHeight = -1;
    function checkHeight() {
        var height = document.body.scrollHeight;
        if (lastHeight < 0 || Math.abs(height - lastHeight) > 1) {
            lastHeight = height;
            if (window.messageBridge) {
                window.messageBridge.onHeightChanged(height);
            }
        }
    }
    
    if (window.ResizeObserver) {
        var ro = new ResizeObserver(function(entries) {
            checkHeight();
        });
        ro.observe(document.body);
    }
    
    // 监听图片加载
    var imgs = document.getElementsByTagName('img');
    for (var i = 0; i < imgs.length; i++) {
        imgs[i].onload = checkHeight;
    }
    
    checkHeight();
    setTimeout(checkHeight, 500);
})();
""".trimIndent()
        // The script's return value is ignored (null callback); heights come back only through
        // messageBridge.onHeightChanged.
        webView.evaluateJavascript(js, null)
      }
    }

    override fun onProgressChanged(webView: RobustWebView, progress: Int) {}
    override fun onReceivedTitle(webView: RobustWebView, title: String) {}
  }

  companion object {
    private const val EXTRA_MESSAGE_ID = "extra_message_id"

    /**
     * Callers pass the id here; it is read back in initView under the same extra key.
     */
    fun start(context: Context, messageId: Long) {
      Intent(context, MessageDetailActivity::class.java).apply {
        putExtra(EXTRA_MESSAGE_ID, messageId)
      }.also { context.startActivity(it) }
    }
  }

  private fun createFileAdapter() = MessageFileAdapter { file ->
    openFile(file)
  }

  override fun initView() {
    // A missing extra yields 0, which initData treats as no message.
    messageId = intent.getLongExtra(EXTRA_MESSAGE_ID, 0L)

    initEmptyState()

    // Add WebView to container
    webView = WebViewCacheHolder.acquireWebViewInternal(this)
    // The name must match window.messageBridge in the injected script, or heights are never
    // reported.
    webView.addJavascriptInterface(MessageJsInterface(), "messageBridge")
    val params = LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT,
      LinearLayout.LayoutParams.MATCH_PARENT
    )
    webView.setWebViewListener(webViewListener)
    // Index 0 puts the WebView first among the container's children.
    mBinding.fragment.addView(webView, 0, params)

    // Setup file list RecyclerView
    mBinding.rvFiles.apply {
      layoutManager = LinearLayoutManager(this@MessageDetailActivity)
      adapter = fileAdapter
    }
  }

  inner class MessageJsInterface {
    /**
     * The page calls this from script; the view changes are posted to the main thread through
     * runOnUiThread.
     */
    @JavascriptInterface
    fun onHeightChanged(height: Float) {
      runOnUiThread {
        val density = resources.displayMetrics.density
        // Converts the CSS height to physical pixels, e.g. 800 CSS px at density 2.75 gives 2200
        // px.
        val actualPx = (height * density).toInt()
        adjustFileListTop(actualPx)
      }
    }
  }

  private fun initEmptyState() {
  }

  override fun initObserve() {
    viewModel.messageDetail.observe(this) { messageDetail ->
      bindDetail(messageDetail)
    }

    viewModel.isLoading.observe(this) { isLoading ->
      showLoading(isLoading)
    }

    // Empty text is skipped, so a value cleared to empty shows no toast.
    viewModel.errorMessage.observe(this) { message ->
      if (message.isNotEmpty()) {
        CustomToast.showToast(message)
        viewModel.clearErrorMessage()
      }
    }

    // Only a true value closes the screen; false is ignored.
    viewModel.deleteSuccess.observe(this) { success ->
      if (success) {
        finish()
      }
    }
  }

  override fun initData() {
    if (messageId > 0) {
      viewModel.loadMessageDetail(messageId)
    }
  }

  private fun bindDetail(messageDetail: MessageDetailModel) {
    mBinding.tvMessageTitle.text = messageDetail.title

    // The content is placed unescaped in the body; height auto and zero margins keep
    // document.body.scrollHeight close to the content height the script reports.
    val html = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <meta charset="utf-8">
                <style>
    html, body {
        width: 100%;
        height: auto;
        margin: 0;
        padding: 0;
        line-height: 1.5;
        word-wrap: break-word;
        overflow-x: hidden;
    }
    p {
        margin: 0 0 10px 0;
    }
</style>
            </head>
            <body>
                ${messageDetail.content}
            </body>
            </html>
        """.trimIndent()

    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)

    // Shows "--" when the detail has no createTime.
    mBinding.tvTime.text = messageDetail.createTime?.dateTimeFormat() ?: "--"

    // Mark as read if not already read
    if (!messageDetail.isRead) {
      // Uses the id from the Intent, not one from the detail.
      viewModel.markAsRead(messageId)
    }
  }

  private fun showLoading(isLoading: Boolean) {
    if (isLoading) {
      mBinding.progressBar.visibility = View.VISIBLE
    } else {
      mBinding.progressBar.visibility = View.GONE
    }
  }

  /**
   * The margin is the content height plus 10dp measured with system display metrics, e.g. 2200 px
   * plus 28 px at density 2.75 gives 2228.
   */
  private fun adjustFileListTop(height: Int) {
    val params = mBinding.rvFiles.layoutParams as ConstraintLayout.LayoutParams
    val paddingLi = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
    ).toInt()
    params.topMargin = height + paddingLi
    mBinding.rvFiles.layoutParams = params

    // The file list is filled only here, so files appear after the first height report and are
    // resubmitted on every later one.
    val files = viewModel.messageDetail.value?.files ?: emptyList()
    // The comparator ranks only image against non-image; sortedWith is stable, so each group keeps
    // its original order.
    val sortedFiles = files.sortedWith { a, b ->
      val aIsImage = FileUtils.isImageFile(a.fileType)
      val bIsImage = FileUtils.isImageFile(b.fileType)
      when {
        aIsImage && !bIsImage -> -1
        !aIsImage && bIsImage -> 1
        else -> 0
      }
    }
    if (sortedFiles.isNotEmpty()) {
      mBinding.rvFiles.visible()
      fileAdapter.submitList(sortedFiles)
    } else {
      mBinding.rvFiles.gone()
    }
  }

  fun openFile(file: UploadFileResponse) {
    val path = file.url ?: return
    if (path.isEmpty()) return

    val isImage = FileUtils.isImageFile(file.fileType)
    if (isImage) {
      // Works from the adapter's sorted list, so startIndex counts image files only, e.g. the
      // third image in the list gives index 2.
      val imageFiles = fileAdapter.items.filter { FileUtils.isImageFile(it.fileType) }
      // Falls back to the first image when no item has the same url.
      val startIndex = imageFiles.indexOfFirst { it.url == file.url }.takeIf { it >= 0 } ?: 0
      val medias = imageFiles.map {
        com.rallalor.common.utils.pictureselector.PictureSelectorUtils.createLocalMedia(it.url!!)
      }
      com.rallalor.common.utils.pictureselector.PictureSelectorUtils.previewImages(this, startIndex, medias)
    } else {
      // Every file that is not an image goes to Navigation with its url.
      Navigation.to(file.url)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Runs after super.onDestroy.
    WebViewCacheHolder.prepareWebView()
  }

  override fun createVB(): ActivityMessageDetailBinding =
    ActivityMessageDetailBinding.inflate(layoutInflater)

  /**
   * Gives the base class the same instance that the observers in initObserve use.
   */
  override val mViewModel: MessageDetailViewModel
    get() = viewModel
}
