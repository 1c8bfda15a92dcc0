/*
 * Shows a bottom sheet dialog that lists camera info items handed in through the fragment
 * arguments, with a banner ad below the list. newInstance puts the list into the arguments.
 * onAttach injects the analytics logger. onCreateView inflates the layout, and onViewCreated reads
 * the list back, binds it to the RecyclerView and then adds and loads an AdView in the ad
 * container. onResume logs a screen view, and onDestroyView destroys the ad view before the view
 * is torn down.
 */
package com.welderex.feature.imagebrowser.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.analytics.AnalyticsLogger
import com.welderex.core.MarsBrowserApplication
import com.welderex.feature.imagebrowser.R
import app.imagebrowser.adapter.CameraInfoAdapter
import app.di.BrowserComponentImpl
import app.imagebrowser.model.camerainfo.CameraInfoItemList
import javax.inject.Inject

class CameraInfoBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * newInstance writes the list under this key and onViewCreated reads it back, so both must
         * use the same key.
         */
        private const val CONTENT_KEY = "content_key"
        /**
         * Falls back to an empty string when simpleName is null.
         */
        private val TAG = CameraInfoBottomSheet::class.simpleName ?: ""

        /**
         * The list travels in the arguments, so it is restored with the fragment after recreation.
         * bundleOf throws IllegalArgumentException if CameraInfoItemList is not a type a Bundle
         * can hold.
         */
        fun newInstance(content: CameraInfoItemList): CameraInfoBottomSheet {
            return CameraInfoBottomSheet().apply {
                arguments = bundleOf(CONTENT_KEY to content)
            }
        }
    }

    /**
     * Filled in onAttach, before onResume reads it to log the screen view.
     */
    @Inject
    lateinit var analyticsApi: AnalyticsLogger

    private val adapter = CameraInfoAdapter()


    override fun onResume() {
        super.onResume()
        analyticsApi.logScreenView("CameraInfoScreen", TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is to a non-null type, so missing arguments or a missing key throw here; the
        // sheet must be created through newInstance.
        val content = arguments?.get(CONTENT_KEY) as CameraInfoItemList
        setupList(content)
        loadAd()
    }

    private fun setupList(itemList: CameraInfoItemList) {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.cameraInfoList)
        recyclerView.apply {
            adapter = this@CameraInfoBottomSheet.adapter
            layoutManager = LinearLayoutManager(context)
            invalidateItemDecorations()
        }
        adapter.setItems(itemList.cameraInfoItemList)
    }

    private fun loadAd() {
        val adView = AdView(requireContext())
        // The ad unit id comes from a string resource and is set before the ad is loaded.
        adView.adUnitId = adView.resources.getString(R.string.adUnitId)
        adView.adSize = AdSize.BANNER
        val root = requireView().findViewById<FrameLayout>(R.id.adContainer)
        // The AdView is added as the container's first child, which is where onDestroyView looks
        // for it.
        root.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app: MarsBrowserApplication = requireContext().applicationContext as MarsBrowserApplication
        // A new component is built on every attach, and it fills analyticsApi through
        // injectDetail.
        BrowserComponentImpl.factory().create(app, app.coreComponent).injectDetail(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(R.layout.camera_info, container, false)
    }

    /**
     * The ad view is destroyed before super runs, while requireView still returns the view; the
     * safe cast skips destroy when the container's first child is missing or is not an AdView.
     */
    override fun onDestroyView() {
        (requireView().findViewById<FrameLayout>(R.id.adContainer).getChildAt(0) as? AdView)?.destroy()
        super.onDestroyView()
    }
}
