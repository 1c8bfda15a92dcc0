/*
 * Shows one sol's images, or stored favourites, full screen in a horizontal pager, with a counter,
 * the camera name and buttons to favourite, download or open the current image. Arguments read in
 * onCreate decide which list restoreSelection asks the view model for. Successful LiveData results
 * fill the adapter, and the page-change callback rebinds the info text and buttons to the selected
 * item. The pager position is captured in onPause, written to the bundle and read back in
 * onCreate, then applied once when images arrive.
 */
package com.welderex.feature.imagebrowser.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welderex.core.MarsBrowserApplication

import app.analytics.AnalyticsLogger
import app.mars.core.result.ErrorResult
import app.mars.core.result.LoadingResult
import app.mars.core.result.SuccessResult
import app.mars.feature.imagebrowser.R
import app.imagebrowser.adapter.ImageItemAdapter
import app.di.BrowserComponentImpl
import app.imagebrowser.model.FullScreenBrowserState
import app.imagebrowser.model.FullScreenImageItem
import app.fullscreen.viewmodel.FullScreenBrowserViewModel
import app.fullscreen.viewmodel.ImageSaver
import app.fullscreen.viewmodel.FullScreenBrowserViewModelFactory
import app.mars.util.ImageLauncher

import javax.inject.Inject

class FullScreenBrowserFragment : Fragment(R.layout.fragment_full_screen_browser) {

    /**
     * Both injected fields are set in onAttach, before onCreate and onViewCreated use them.
     */
    @Inject lateinit var viewModelFactory: FullScreenBrowserViewModelFactory
    @Inject lateinit var analyticsApi: AnalyticsLogger

    private lateinit var viewModel: FullScreenBrowserViewModel
    private val imageAdapter = ImageItemAdapter()
    /**
     * Null only when the fragment has no arguments at all, because getInt yields 0 for an absent
     * key. Analytics receives it through toString, which gives "null" in that case.
     */
    private var solNumber : Int? = null
    /**
     * Page to open when no saved position exists; a missing image_index gives 0.
     */
    private var imageIndex : Int = 0
    /**
     * Pager position carried across pause and recreation; scrollToSavedPosition uses it once and
     * clears it.
     */
    private var savedState: FullScreenBrowserState? = null

    companion object {
        /**
         * Falls back to an empty string when the class has no simple name.
         */
        private val screenName = FullScreenBrowserFragment::class.simpleName ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before restoreSelection calls it, and the pager gets its
        // adapter before results arrive and scroll it.
        setupViewModel()
        setupPager()
        restoreSelection()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as MarsBrowserApplication).coreComponent.let {
            BrowserComponentImpl.factory().create(requireContext().applicationContext, it).injectFullScreen(
                this
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageIndex = arguments?.getInt("image_index") ?: 0
        solNumber = arguments?.getInt("sol_number")
        savedInstanceState?.let {
            // Only a recreated fragment has a bundle; its position then takes precedence over
            // imageIndex on the first image delivery.
            savedState = it.getParcelable("full_screen_browser_state")
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.logScreenView("FullScreenBrowserScreen", screenName)
    }

    override fun onPause() {
        super.onPause()
        val pager = requireView().findViewById<ViewPager2>(R.id.fullscreen_view_pager)
        // Records the current page so that a recreation, or a later delivery to this same
        // instance, returns to it.
        savedState = FullScreenBrowserState(
            pager.currentItem
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written if there is no captured or restored state.
        savedState?.let { outState.putParcelable("full_screen_browser_state",it) }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this,viewModelFactory)[FullScreenBrowserViewModel::class.java]

        with(viewModel) {
            // Only successful results change the UI; error and loading results are ignored.
            images.observe(viewLifecycleOwner, { result ->
                when (val images = result.data) {
                    is SuccessResult -> submitImages(images.data)
                    is ErrorResult -> Unit
                    is LoadingResult -> Unit
                    else -> Unit
                }
            })

            favouriteResult.observe(viewLifecycleOwner, { result ->
                when(val images = result.data) {
                    is SuccessResult -> {
                        // The toggled item replaces its old copy and the button is rebound with
                        // it, so the next click sends the updated favourite flag.
                        imageAdapter.replaceItem(images.data)
                        bindFavouriteButton(images.data)
                    }
                    is ErrorResult -> Unit
                    is LoadingResult -> Unit
                    else -> Unit
                }
            })
        }
    }

    private fun submitImages(images: List<FullScreenImageItem>) {
        // Each successful delivery replaces the whole adapter contents before the pager is moved.
        imageAdapter.setItems(images)
        scrollToSavedPosition()
    }

    private fun scrollToSavedPosition() {
        (savedState?.let {
            // The saved position wins once and is then cleared, so later deliveries fall back to
            // imageIndex. For example, a saved position of 4 with imageIndex 2 shows page 4 first
            // and page 2 on any later delivery. The jump is not animated.
            savedState = null
            it.currentItem
        } ?: imageIndex).let { currentItem -> requireView().findViewById<ViewPager2>(R.id.fullscreen_view_pager).setCurrentItem(currentItem, false) }
    }

    private fun setupPager() {
        with(requireView().findViewById<ViewPager2>(R.id.fullscreen_view_pager)) {
            this.adapter = imageAdapter
            this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each newly selected page rebinds the counter, favourite, download and open
                    // controls to that page's item.
                    updateImageInfo(position)
                }
            })
        }
        // Download is offered only on API 29 (Android 10) and later; on older versions the button
        // is removed from the layout.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            requireView().findViewById<AppCompatImageView>(R.id.download_button).visibility = View.VISIBLE
        else
            requireView().findViewById<AppCompatImageView>(R.id.download_button).visibility = View.GONE
    }

    private fun showSnackbar(@StringRes stringResource : Int) {
        Snackbar.make(
            requireView(),
            requireContext().getString(stringResource),
            Snackbar.LENGTH_LONG
        ).apply {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.snackbar_background))
            setActionTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_text))
            setTextColor(ContextCompat.getColor(requireContext(), R.color.snackbar_text))
        }.show()
    }

    private fun restoreSelection() {
        // A single argument means no sol number was passed, so stored images are shown
        if(arguments?.size() == 1)
            viewModel.loadFavourites()
        else
            solNumber?.let { it -> viewModel.loadImages(it) }
    }

    private fun downloadImage(
        item: FullScreenImageItem
    ) {
        // On success a confirmation is shown and the download is logged. On failure an error
        // snackbar is shown and the exception is recorded with Crashlytics.
        ImageSaver.INSTANCE.saveImageFromUrl(
            requireContext(),
            item.imageName,
            item.imageUrl,
            {
                showSnackbar(R.string.download_success)
                analyticsApi.logDownloadImage(
                    solNumber.toString(),
                    item.imageName
                )
            },
            {
                showSnackbar(R.string.download_error)
                FirebaseCrashlytics.getInstance().recordException(it)
            })
    }

    private fun openImageExternally(
        item: FullScreenImageItem
    ) {
        ImageLauncher.openImage(requireContext(), item.imageUrl)
        // The share event is logged after the URL has been handed to ImageLauncher.
        analyticsApi.logShareImage(solNumber.toString(), item.imageName)
    }

    @SuppressLint("SetTextI18n")
    private fun updateImageInfo(position: Int) {
        // position comes from the pager, so it indexes the adapter's current list. For position 0
        // of 12 items, the text reads "1/12" followed by the camera name.
        val item = imageAdapter.items[position]
        val totalImages = imageAdapter.items.size
        requireView().findViewById<TextView>(R.id.image_info).text =
            "${(position + 1)}/$totalImages ${item.cameraFullName}"
        bindFavouriteButton(item)
        requireView().findViewById<AppCompatImageView>(R.id.download_button)
            .setOnClickListener { downloadImage(item) }
        requireView().findViewById<AppCompatImageView>(R.id.open_button)
            .setOnClickListener { openImageExternally(item) }
    }

    private fun bindFavouriteButton(item: FullScreenImageItem) {
        // Filled icon for favourites, outlined otherwise. The click listener captures this exact
        // item, so the button has to be rebound whenever the item changes.
        val imageId = if (item.isFavourite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_border
        val drawable = ResourcesCompat.getDrawable(resources, imageId, requireContext().theme)

        requireView().findViewById<AppCompatImageView>(R.id.favourite_button).apply {
            this.setImageDrawable(drawable)
            this.setOnClickListener {
                toggleFavourite(item)
            }
        }
    }

    private fun toggleFavourite(item: FullScreenImageItem) {
        // Passes the flag as it was before the toggle, together with the URL. The analytics event
        // also records that pre-toggle value.
        viewModel.toggleFavourite(item.isFavourite, item.imageUrl)
        analyticsApi.logFavouriteAction(
            solNumber.toString(),
            item.imageName,
            item.isFavourite.toString()
        )
    }
}
