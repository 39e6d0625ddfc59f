/*
 * Shows a merchant's registration details and two photos, reading them from a view model shared
 * with the host activity. Once initObserve subscribes, each non-null merchantDetail value first
 * fills the text fields. Then, for each photo the model reports as present, it reveals that
 * photo's image view, loads it through Glide with rounded corners, and opens a full-screen preview
 * when tapped.
 */
package com.rallalor.crm.service.module.merchantdetail

import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.singleClick
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.FragmentMerchantInfoBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantInfoFragment: Hilt_MerchantInfoFragment<FragmentMerchantInfoBinding, MerchantDetailViewModel>() {

    /**
     * activityViewModels scopes the view model to the activity rather than this fragment, so
     * merchantDetail comes from the activity's instance.
     */
    override val mViewModel: MerchantDetailViewModel by activityViewModels()

    companion object {

        // No arguments are attached to the fragment; everything it displays arrives later through
        // the shared view model.
        fun newInstance(): MerchantInfoFragment {
            val fragment = MerchantInfoFragment()
            return fragment
        }
    }

    override fun createVB(): FragmentMerchantInfoBinding {
        return FragmentMerchantInfoBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initObserve() {
        observeMerchantDetail()
    }

    private fun observeMerchantDetail() {
        // Null values are skipped, so whatever was bound earlier stays on screen.
        mViewModel.merchantDetail.observe(this) { detail ->
            detail?.let {
                bindInfoText(it)
                showDetail(it)
            }
        }
    }

    /**
     * Each photo is handled independently, so a merchant with only one of the two photos still
     * gets that one shown.
     */
    fun showDetail(detail: MerchantModel) {
        loadBusinessLicense(detail)
        loadDoorPhoto(detail)
    }

    fun loadBusinessLicense(detail: MerchantModel) {
        if (detail.hasBusinessLicense()) {
            mBinding.ivLicense.visibility = View.VISIBLE
            // The preview opens a one-item list built from the license URL as remote media,
            // starting at index 0.
            mBinding.ivLicense.singleClick { _ ->
                PictureSelectorUtils.previewImages(
                    this@MerchantInfoFragment, 0, listOf(LocalMedia.generateHttpAsLocalMedia(detail.businessLicense))
                )
            }
            // RoundedCorners(8) rounds by 8 pixels, and the same icon serves as both the loading
            // placeholder and the failure image.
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

    fun loadDoorPhoto(detail: MerchantModel) {
        if (detail.hasDoorPhoto()) {
            mBinding.ivStorePhoto.visibility = View.VISIBLE
            mBinding.ivStorePhoto.singleClick {
                PictureSelectorUtils.previewImages(
                    this@MerchantInfoFragment, 0, listOf(LocalMedia.generateHttpAsLocalMedia(detail.doorPhoto))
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

    /**
     * Runs before showDetail in the observer, so the text fields fill even when neither photo
     * exists.
     */
    fun bindInfoText(detail: MerchantModel) {
        mBinding.tvCompanyName.text = detail.safeName
        mBinding.tvCreditCode.text = detail.safeCreditIdentifier
        mBinding.tvLegalRep.text = detail.safeLegalPerson
        mBinding.tvOpPeriod.text = detail.safeBusinessPeriod
        mBinding.tvOperator.text = detail.safeBusinessOwner
        mBinding.tvOperatorPhone.text = detail.safeTelephone
        mBinding.tvAddress.text = detail.fullAddress
    }
}
