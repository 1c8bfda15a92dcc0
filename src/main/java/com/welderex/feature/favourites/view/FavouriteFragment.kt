/*
 * Shows the current rover's favourite images in a grid. It listens to FavouriteViewModel's
 * favourites LiveData, whose loading, success, empty and error results switch between the refresh
 * spinner, the list and an error text. Dependencies are injected in onAttach, before onViewCreated
 * builds the view model from the injected factory. Tapping an item opens a full-screen deep link,
 * and the second adapter callback asks the view model to remove that favourite. The list's scroll
 * state is captured in onPause, written to the bundle on save, and applied once after the next
 * successful load.
 */
package com.welderex.feature.favourites.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.AnalyticsLogger
import app.mars.core.result.EmptyResult
import app.mars.core.result.ErrorResult
import app.mars.core.result.LoadingResult
import app.mars.core.result.SuccessResult
import app.browser.features.favourites.R
import app.favourites.adapter.FavouriteAdapter
import app.favourites.adapter.FavouriteItemSpacing
import app.favourite.content.FavouriteContent
import app.favourites.di.DaggerFavouriteComponent
import app.favourites.viewmodel.ContentViewModelFactory
import app.favourites.viewmodel.FavouriteViewModel
import com.welderex.core.MarsBrowserApplication
import javax.inject.Inject

class FavouriteFragment : Fragment(R.layout.fragment_favourite) {

    private companion object {
        /**
         * simpleName can be null, for example for anonymous classes, so the tag falls back to an
         * empty string; it is passed to the screen-view log.
         */
        private val TAG: String = FavouriteFragment::class.simpleName ?: ""
        const val KEY_FAVOURITE_STATE = "favourite_state_key"
    }

    @Inject
    lateinit var analyticsApi: AnalyticsLogger
    @Inject
    lateinit var viewModelFactory: ContentViewModelFactory

    private lateinit var viewModel: FavouriteViewModel

    /**
     * The adapter is created with the fragment and outlives each view. Its lambdas reach
     * findNavController and viewModel only on clicks, by which time onViewCreated has assigned
     * viewModel.
     */
    private val adapter = FavouriteAdapter(
        {
            val action = Uri.parse("imagebrowser://browseimages/fullscreen/favourites/$it")
            findNavController().navigate(action)
        },
        {
            viewModel.removeFavourite(it)
        }
    )

    /**
     * Holds the layout manager state between onPause, or a restored bundle, and the next restore;
     * null means there is nothing to restore.
     */
    private var savedListState: Parcelable? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as MarsBrowserApplication).run {
            DaggerFavouriteComponent.factory()
                .create(this, coreComponent)
                .inject(this@FavouriteFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.run {
            // A state restored from the bundle is applied on the first successful load, in
            // restoreScrollState.
            savedListState = getParcelable(KEY_FAVOURITE_STATE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any requestFavourites call, because it assigns the lateinit viewModel.
        observeViewModel()
        requireView().findViewById<RecyclerView>(R.id.favourite_list).run {
            layoutManager = GridLayoutManager(
                context,
                resources.getInteger(R.integer.favourite_col_number)
            )

            addItemDecoration(
                FavouriteItemSpacing(resources)
            )

            // The column count comes from resources, so it can differ by configuration.
            setHasFixedSize(true)

            adapter = this@FavouriteFragment.adapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).run {
            setOnRefreshListener {
                requestFavourites()
            }
        }

        requestFavourites()
    }

    override fun onResume() {
        super.onResume()
        // The items still shown keep their position in the list, so the pause-time state is dropped.
        if (adapter.itemCount > 0) savedListState = null
        analyticsApi.logScreenView("FavouriteScreen", TAG)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the list lets go of it here.
        requireView().findViewById<RecyclerView>(R.id.favourite_list).adapter = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savedListState?.run {
            outState.putParcelable(KEY_FAVOURITE_STATE, this)
        }
    }

    override fun onPause() {
        super.onPause()
        // view can be null at this point, and then the stored state simply becomes null.
        savedListState = view?.findViewById<RecyclerView>(
            R.id.favourite_list
        )?.layoutManager?.onSaveInstanceState()
    }

    private fun observeViewModel() {
        // Scoping the provider to this fragment keeps the same view model across view recreation.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory).get(FavouriteViewModel::class.java
        )
        viewModel.run {
            favourites.observe(viewLifecycleOwner, { resource ->
                when(val result = resource.data) {
                    is LoadingResult -> startRefreshing()
                    is SuccessResult -> showFavourites(result.data)
                    is EmptyResult -> showErrorMessage(getString(R.string.no_favourites_message))
                    is ErrorResult -> showErrorMessage(getString(R.string.error_message))
                }
            })
            // A rover change clears the adapter and reloads. LiveData also delivers an existing
            // value on observe, so this can trigger a load at start.
            roverName.observe(viewLifecycleOwner, {
                adapter.clearItems()
                requestFavourites()
            })
        }
    }

    private fun hideList() {
        requireView().findViewById<RecyclerView>(R.id.favourite_list).visibility = View.GONE
    }

    private fun hideError() {
        requireView().findViewById<AppCompatTextView>(R.id.error_indicator).visibility = View.GONE
    }

    private fun stopRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isRefreshing = false
    }

    private fun requestFavourites() {
        viewModel.loadFavourites()
    }

    private fun startRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresher).isRefreshing = true
    }

    /**
     * Items are set before the scroll state is restored, so the layout manager restores against a
     * filled list.
     */
    private fun showFavourites(fav: List<FavouriteContent>) {
        stopRefreshing()
        hideError()
        adapter.setItems(fav)
        restoreScrollState()
        requireView().findViewById<RecyclerView>(R.id.favourite_list).visibility = View.VISIBLE
    }

    /**
     * The list is hidden but the adapter keeps its items, so a later success shows them again.
     */
    private fun showErrorMessage(message: String) {
        stopRefreshing()
        hideList()
        requireView().findViewById<AppCompatTextView>(R.id.error_indicator).also {
            it.text = message
            it.visibility = View.VISIBLE
        }
    }

    private fun restoreScrollState() {
        // Applied once: clearing the state afterwards lets later loads keep the position the user
        // has scrolled to.
        savedListState?.run {
            requireView().findViewById<RecyclerView>(R.id.favourite_list).also {
                it.layoutManager?.onRestoreInstanceState(this)
            }
            savedListState = null
        }
    }
}
