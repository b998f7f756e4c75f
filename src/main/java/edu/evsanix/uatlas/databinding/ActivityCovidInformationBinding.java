/*
 * Binds the activity_covid_information layout. inflate parses it, and bind looks up two buttons, a
 * recycler and the toolbar below the root, keeping the results in public final fields for the
 * owning screen. Lookups run in a fixed order and stop at the first absent view, which is reported
 * by resource name in a NullPointerException.
 */
package edu.evsanix.uatlas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import edu.evsanix.uatlas.R;

public final class ActivityCovidInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCovidWatchApp;

  @NonNull
  public final Button buttonLatestUpdates;

  @NonNull
  public final RecyclerView recyclerCovid;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCovidInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCovidWatchApp, @NonNull Button buttonLatestUpdates,
      @NonNull RecyclerView recyclerCovid, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCovidWatchApp = buttonCovidWatchApp;
    this.buttonLatestUpdates = buttonLatestUpdates;
    this.recyclerCovid = recyclerCovid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCovidInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCovidInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned, while parent still
    // supplies layout params. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_covid_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCovidInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; only the final
    // return leaves it normally.
    missingId: {
      id = R.id.button_covid_watch_app;
      Button buttonCovidWatchApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCovidWatchApp == null) {
        break missingId;
      }

      id = R.id.button_latest_updates;
      Button buttonLatestUpdates = ViewBindings.findChildViewById(rootView, id);
      if (buttonLatestUpdates == null) {
        break missingId;
      }

      id = R.id.recycler_covid;
      RecyclerView recyclerCovid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCovid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCovidInformationBinding((LinearLayout) rootView, buttonCovidWatchApp,
          buttonLatestUpdates, recyclerCovid, toolbar);
    }
    // id still holds the failed lookup's value. For example, if both buttons resolve but
    // recycler_covid does not, the message ends with that id's full resource name in
    // package:id/recycler_covid form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
