/*
 * Shows a lead's company details: it observes the lead detail held by the activity-scoped
 * LeadDetailViewModel, and each non-null value first fills the text fields and then loads the
 * license and door images. Each image is handled the same way: it is made visible only when the
 * detail reports that image, it gets a click that opens a single-image preview, and Glide loads it
 * with rounded corners and a fallback drawable.
 */
package com.rallalor.crm.management.module.leaddetail

import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.singleClick
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.databinding.FragmentCompanyInfoBinding
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyInfoFragment : Hilt_CompanyInfoFragment<FragmentCompanyInfoBinding, LeadDetailViewModel>() {

    /**
     * Scoped to the host activity, so this fragment shares the instance that the activity and any
     * other fragment using activityViewModels hold; mViewModel exposes it to the base class.
     */
    private val viewModel: LeadDetailViewModel by activityViewModels()

    companion object {
        fun newInstance() = CompanyInfoFragment()
    }

    override fun createVB(): FragmentCompanyInfoBinding = FragmentCompanyInfoBinding.inflate(layoutInflater)

    override val mViewModel: LeadDetailViewModel
        get() = viewModel

    override fun initData() {}

    override fun initView() {}

    override fun initObserve() {
        observeLeadDetail()
    }

    fun observeLeadDetail() {
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed and
        // mBinding is not touched afterwards; a null detail is skipped, keeping whatever is
        // already shown.
        viewModel.leadDetail.observe(viewLifecycleOwner) { detail ->
            detail?.let { fillCompanyInfo(it); loadImages(it) }
        }
    }

    fun fillCompanyInfo(detail: LeadDetailResponse) = with(mBinding) {
        // Each field comes from a safe-prefixed accessor of the response rather than its raw
        // property.
        tvCompanyName.text = detail.safeName
        tvCreditCode.text = detail.safeCreditIdentifier
        tvLegalRep.text = detail.safeLegalPerson
        tvOpPeriod.text = detail.safeBusinessPeriod
        tvOperator.text = detail.safeBusinessOwner
        tvOperatorPhone.text = detail.safeTelephone
        tvAddress.text = detail.safeDetailAddress
    }

    fun loadImages(detail: LeadDetailResponse) {
        loadBusinessLicense(detail)
        loadDoorPhoto(detail)
    }

    fun loadBusinessLicense(detail: LeadDetailResponse) {
        // When no license is reported, visibility is not changed here, and no click handler or
        // image load is attached.
        if (detail.hasBusinessLicense()) {
            mBinding.ivLicense.visibility = View.VISIBLE
            mBinding.ivLicense.singleClick {
                // The preview gets a one-item list built from the license URL, opened at index 0.
                PictureSelectorUtils.previewImages(
                    this@CompanyInfoFragment,
                    0,
                    listOf(LocalMedia.generateHttpAsLocalMedia(detail.businessLicense))
                )
            }
            // RoundedCorners(8) rounds the corners by 8 pixels; the same drawable is the
            // placeholder while loading and the image shown if loading fails.
            Glide.with(this)
                .load(detail.businessLicense)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(8))
                        .placeholder(R.drawable.svg_icon_image)
                        .error(R.drawable.svg_icon_image)
                )
                .into(mBinding.ivLicense)
        }
    }

    fun loadDoorPhoto(detail: LeadDetailResponse) {
        // Same steps as loadBusinessLicense, applied to doorPhoto and ivStorePhoto.
        if (detail.hasDoorPhoto()) {
            mBinding.ivStorePhoto.visibility = View.VISIBLE
            mBinding.ivStorePhoto.singleClick {
                PictureSelectorUtils.previewImages(
                    this@CompanyInfoFragment,
                    0,
                    listOf(LocalMedia.generateHttpAsLocalMedia(detail.doorPhoto))
                )
            }
            Glide.with(this)
                .load(detail.doorPhoto)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(8))
                        .placeholder(R.drawable.svg_icon_image)
                        .error(R.drawable.svg_icon_image)
                )
                .into(mBinding.ivStorePhoto)
        }
    }
}
