/*
 * Binds the activity_statistical layout, a LinearLayout root with six required children, to typed
 * final fields. inflate creates the tree and calls bind. bind looks up each id in order and builds
 * the object only when all of them are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityStatisticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView money;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView time;

  private ActivityStatisticalBinding(@NonNull LinearLayout rootView, @NonNull ImageView edit,
      @NonNull TextView money, @NonNull RecyclerView recycler, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView time) {
    this.rootView = rootView;
    this.edit = edit;
    this.money = money;
    this.recycler = recycler;
    this.textView = textView;
    this.textView2 = textView2;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Adding the root to it happens only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup returning null breaks out of this block. The id variable still holds that
    // lookup's id for the message after it.
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityStatisticalBinding((LinearLayout) rootView, edit, money, recycler, textView,
          textView2, time);
    }
    // Only the first absent view is named. For example, with both money and time missing, the
    // message names money, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
