/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without doing their own lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds twelve child views by id in a fixed order, keeps them in final
 * fields and wraps the root. A failed lookup stops bind at once with a NullPointerException that
 * names the missing id. getRoot gives back the wrapped root.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind stores it only after casting it to
   * ConstraintLayout, so getRoot can return that type with no further cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final LinearLayout pager1;

  @NonNull
  public final TextView pager1Text;

  @NonNull
  public final LinearLayout pager2;

  @NonNull
  public final TextView pager2Text;

  @NonNull
  public final LinearLayout pager3;

  @NonNull
  public final TextView pager3Text;

  @NonNull
  public final LinearLayout pager4;

  @NonNull
  public final TextView pager4Text;

  @NonNull
  public final View view;

  /**
   * The constructor is private, so bind is the only way to get an instance. bind calls it only
   * after every lookup has returned a view, so all fields are non-null and never change
   * afterwards.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView add,
      @NonNull ImageView gif, @NonNull FrameLayout mainFrameLayout, @NonNull LinearLayout pager1,
      @NonNull TextView pager1Text, @NonNull LinearLayout pager2, @NonNull TextView pager2Text,
      @NonNull LinearLayout pager3, @NonNull TextView pager3Text, @NonNull LinearLayout pager4,
      @NonNull TextView pager4Text, @NonNull View view) {
    this.rootView = rootView;
    this.add = add;
    this.gif = gif;
    this.mainFrameLayout = mainFrameLayout;
    this.pager1 = pager1;
    this.pager1Text = pager1Text;
    this.pager2 = pager2;
    this.pager2Text = pager2Text;
    this.pager3 = pager3;
    this.pager3Text = pager3Text;
    this.pager4 = pager4;
    this.pager4Text = pager4Text;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when one is given, is passed only so that its layout params apply to the root;
    // attaching happens in the next step. If attachToParent is true, the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null leaves this block with id still set to that lookup's id. If
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.gif;
      ImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.main_frameLayout;
      FrameLayout mainFrameLayout = rootView.findViewById(id);
      if (mainFrameLayout == null) {
        break missingId;
      }

      id = R.id.pager1;
      LinearLayout pager1 = rootView.findViewById(id);
      if (pager1 == null) {
        break missingId;
      }

      id = R.id.pager1_text;
      TextView pager1Text = rootView.findViewById(id);
      if (pager1Text == null) {
        break missingId;
      }

      id = R.id.pager2;
      LinearLayout pager2 = rootView.findViewById(id);
      if (pager2 == null) {
        break missingId;
      }

      id = R.id.pager2_text;
      TextView pager2Text = rootView.findViewById(id);
      if (pager2Text == null) {
        break missingId;
      }

      id = R.id.pager3;
      LinearLayout pager3 = rootView.findViewById(id);
      if (pager3 == null) {
        break missingId;
      }

      id = R.id.pager3_text;
      TextView pager3Text = rootView.findViewById(id);
      if (pager3Text == null) {
        break missingId;
      }

      id = R.id.pager4;
      LinearLayout pager4 = rootView.findViewById(id);
      if (pager4 == null) {
        break missingId;
      }

      id = R.id.pager4_text;
      TextView pager4Text = rootView.findViewById(id);
      if (pager4Text == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, add, gif, mainFrameLayout, pager1,
          pager1Text, pager2, pager2Text, pager3, pager3Text, pager4, pager4Text, view);
    }
    // For example, if the layout has add but no gif, the block is left with id equal to R.id.gif.
    // The message then ends with that id's full resource name, in package:type/entry form, with
    // entry gif.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
