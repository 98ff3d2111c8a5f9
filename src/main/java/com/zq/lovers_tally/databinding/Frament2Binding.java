/*
 * Binds the frament_2 layout, a LinearLayout root with eight required children, including a
 * CircleProgressView, to typed final fields. inflate builds the tree and calls bind. bind looks up
 * each id in a fixed order and builds the object only when every lookup succeeds. A missing id
 * ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.eralp.circleprogressview.CircleProgressView;
import com.zq.lovers_tally.R;

public final class Frament2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView budget;

  /**
   * This field holds the library's own view type rather than a platform widget, so the layout must
   * use CircleProgressView or a subclass for this id.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView spending;

  @NonNull
  public final TextView sum;

  private Frament2Binding(@NonNull LinearLayout rootView, @NonNull TextView budget,
      @NonNull CircleProgressView circleProgress, @NonNull ImageView edit,
      @NonNull TextView editText, @NonNull TextView month, @NonNull TextView percentage,
      @NonNull TextView spending, @NonNull TextView sum) {
    this.rootView = rootView;
    this.budget = budget;
    this.circleProgress = circleProgress;
    this.edit = edit;
    this.editText = editText;
    this.month = month;
    this.percentage = percentage;
    this.spending = spending;
    this.sum = sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Frament2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frament2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Adding the root to it waits for the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frament_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frament2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.budget;
      TextView budget = rootView.findViewById(id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.circle_progress;
      // If the view with this id is not a CircleProgressView, the assignment throws
      // ClassCastException instead of reaching the null check.
      CircleProgressView circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.spending;
      TextView spending = rootView.findViewById(id);
      if (spending == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = rootView.findViewById(id);
      if (sum == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new Frament2Binding((LinearLayout) rootView, budget, circleProgress, edit, editText,
          month, percentage, spending, sum);
    }
    // Only a break reaches this point. id then holds the first failed lookup, so with edit absent
    // the message names R.id.edit's resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
