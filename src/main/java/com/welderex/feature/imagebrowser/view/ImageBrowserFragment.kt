/*
 * Shows one sol's images grouped by camera: a ViewPager2 of sections linked to tabs, with
 * pull-to-refresh, an error text and a camera info sheet. onViewCreated registers the observer,
 * sets up pager and tabs, then requests images. The view model's LiveData result switches between
 * the loading indicator, the sections and an error message. Tapping an image navigates by deep
 * link to the full-screen view for this sol. The selected tab and each section's scroll state are
 * captured in onPause, kept across recreation through the bundle, and reapplied once after the
 * next successful load.
 */
package com.welderex.feature.imagebrowser.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.welderex.core.MarsBrowserApplication

import app.analytics.AnalyticsLogger
import app.mars.core.result.EmptyResult
import app.mars.core.result.ErrorResult
import app.mars.core.result.LoadingResult
import app.mars.core.result.SuccessResult
import app.mars.feature.imagebrowser.R
import app.imagebrowser.adapter.SectionAdapter
import app.di.BrowserComponentImpl
import app.imagebrowser.model.ImageBrowserContent
import app.imagebrowser.model.ImageBrowserState
import app.fullscreen.viewmodel.ImageBrowserViewModel
import app.fullscreen.viewmodel.SolDetailViewModelFactory

import javax.inject.Inject

class ImageBrowserFragment : Fragment(R.layout.fragment_image_browser) {

    @Inject
    lateinit var viewModelFactory: SolDetailViewModelFactory
    @Inject
    lateinit var analyticsApi: AnalyticsLogger

    private lateinit var viewModel: ImageBrowserViewModel
    /**
     * Belongs to the fragment rather than its view. An image click builds a deep link from the sol
     * number and the position the adapter reports; for example, sol 12 with position 3 ends in
     * /sols/12/3.
     */
    private val cameraAdapter = SectionAdapter { position ->
        findNavController().navigate(
            Uri.parse(
                "imagebrowser://browseimages/fullscreen/sols/$solNumber/$position"
            )
        )
    }

    /**
     * Pager page plus per-section scroll states, set in onPause or from the bundle and then
     * applied and cleared by restoreSavedPage.
     */
    private var savedState: ImageBrowserState? = null
    /**
     * Falls back to 1 only when the fragment has no arguments; an absent key in existing arguments
     * reads as 0.
     */
    private var solNumber = 1
    /**
     * Kept so that onDestroyView can detach the tabs from the pager.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        private val screenName = ImageBrowserFragment::class.simpleName ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupTabs()
        // The first load passes false; only the swipe-refresh listener passes true.
        loadImages(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as MarsBrowserApplication).coreComponent.let {
            BrowserComponentImpl.factory().create(requireContext().applicationContext, it).inject(
                this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        solNumber = arguments?.getInt("sol_number") ?: 1
        savedInstanceState?.let {
            // Restored state is applied after the first successful load rather than here, because
            // no sections exist yet.
            savedState = it.getParcelable("image_browser_state")
        }
    }

    override fun onResume() {
        super.onResume()
        // Sections still shown keep their page and scroll states in the views and the adapter, so
        // the state captured at pause is dropped and a later refresh does not jump back to it.
        if (cameraAdapter.itemCount > 0) savedState = null
        analyticsApi.logScreenView("ImageBrowserScreen", screenName)
    }

    /**
     * The adapter outlives the view, so the pager and the tab mediator let go of it here.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        requireView().findViewById<ViewPager2>(R.id.cameras_pager).adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val pager = requireView().findViewById<ViewPager2>(R.id.cameras_pager)
        // Captured at every pause; onResume discards it again if sections are still shown.
        savedState = ImageBrowserState(
            pager.currentItem,
            cameraAdapter.getSavedStates()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedState?.let { outState.putParcelable("image_browser_state", it) }
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ImageBrowserViewModel::class.java]
        // Each result type maps to a visible state: the spinner, the sections, or an error text
        // whose message tells empty content apart from failure.
        viewModel.images.observe(viewLifecycleOwner, { result ->
            when (val content = result.data) {
                is LoadingResult -> showLoading()
                is SuccessResult -> showCameras(content.data)
                is EmptyResult -> showError(getString(R.string.empty_content_message))
                is ErrorResult -> showError(getString(R.string.error_message))
            }
        })
    }

    private fun loadImages(isRefreshClicked: Boolean) {
        // The spinner appears at once, before the view model emits anything.
        showLoading()
        viewModel.loadImages(solNumber, isRefreshClicked)
    }

    private fun setupTabs() {
        val pager = requireView().findViewById<ViewPager2>(R.id.cameras_pager)
        pager.adapter = cameraAdapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Pull-to-refresh only while the pager is not being swiped
            override fun onPageScrollStateChanged(state: Int) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
                    .isEnabled = (state == ViewPager2.SCROLL_STATE_IDLE)
            }

            override fun onPageSelected(position: Int) {}
        })
        // Tab titles come from the adapter's section keys, looked up by position.
        tabMediator = TabLayoutMediator(
            requireView().findViewById(R.id.tabs),
            requireView().findViewById(R.id.cameras_pager)
        ) { tab, position ->
            tab.text = cameraAdapter.getSectionKey(position)
        }.apply { attach() }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher)
            .setOnRefreshListener { loadImages(true) }

        requireView().findViewById<TextView>(R.id.sol_number).text =
            requireActivity().resources.getString(R.string.sol_number_format, solNumber)
    }

    private fun restoreSavedPage() {
        savedState?.let { state ->
            requireView().findViewById<ViewPager2>(R.id.cameras_pager)
                .setCurrentItem(state.currentItem, false)
            cameraAdapter.setSavedStates(state.scrollStates)
            // Cleared so that a later refresh keeps the user's current page instead of jumping
            // back.
            savedState = null
        }
    }

    private fun showCameras(content: ImageBrowserContent) {
        hideRefreshIndicator()
        hideError()
        cameraAdapter.setSections(content.cameraImageListMap)
        restoreSavedPage()
        // The pager is made visible again here because showError hides it.
        requireView().findViewById<ViewPager2>(R.id.cameras_pager).visibility = View.VISIBLE

        requireView().findViewById<AppCompatImageView>(R.id.info_button)
            .setOnClickListener {
                // The sheet gets the camera info list from the same result, so it matches the
                // sections shown.
                val bottomSheet = CameraInfoBottomSheet.newInstance(content.cameraInfoList)
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
    }

    private fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isRefreshing = true
    }

    private fun showError(message: String) {
        hideRefreshIndicator()
        // With the pager hidden, the message is the only content; showCameras undoes both.
        hideCameras()
        requireView().findViewById<AppCompatTextView>(R.id.error_indicator).apply {
            text = message
            visibility = View.VISIBLE
        }
    }

    private fun hideCameras() {
        requireView().findViewById<ViewPager2>(R.id.cameras_pager)
            .visibility = View.GONE
    }

    private fun hideRefreshIndicator() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isRefreshing =
            false
    }

    private fun hideError() {
        requireView().findViewById<AppCompatTextView>(R.id.error_indicator).visibility =
            View.GONE
    }
}
