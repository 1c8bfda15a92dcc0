/*
 * Turns stored favourite statuses into display rows: the list is sorted by sol in descending
 * order, then each status becomes a FavouriteContent labelled "Sol-" plus its sol and numbered by
 * its place in the sorted list.
 */
package app.favourites.mapper;

import app.favourite.content.FavouriteContent;
import com.welderex.repository.model.FavouriteStatus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class FavouriteContentMapper {
  private static FavouriteContent toFavouriteContent(FavouriteStatus favouriteStatus, int position) {
    // For sol 1000 the label becomes "Sol-1000"; the camera name, earth date and image URL pass
    // through unchanged.
    return new FavouriteContent(position, "Sol-" + favouriteStatus.getSol(), favouriteStatus.getCameraFullName(), favouriteStatus.getEarthDate(), favouriteStatus.getImageUrl());
  }
  public static List<FavouriteContent> toFavouriteListContent(List<FavouriteStatus> favouriteStatuses) {
    // Newest sol first
    Iterable<FavouriteStatus> sortedStatuses = CollectionsKt.sortedWith(favouriteStatuses, new Comparator<FavouriteStatus>() {
      @Override
      public final int compare(FavouriteStatus first, FavouriteStatus second) {
        // Swapping the arguments reverses the natural order, so sols 5, 12, 7 come out as 12, 7,
        // 5; the sort is stable, so equal sols keep their input order.
        return ComparisonsKt.compareValues(second.getSol(), first.getSol());
      }
    });
    ArrayList<FavouriteContent> contents =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedStatuses, 10));
    int index = 0;
    for (FavouriteStatus status : sortedStatuses) {
      // Guards against the running index wrapping negative, which only happens after more than
      // Integer.MAX_VALUE items.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      // Positions start at 0, so the newest sol gets position 0.
      contents.add(toFavouriteContent(status, index++));
    }
    return contents;
  }
}
