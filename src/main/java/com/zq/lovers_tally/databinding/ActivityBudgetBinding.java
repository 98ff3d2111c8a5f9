/*
 * Holds typed references to the eight child views of the activity_budget layout, including a
 * CircleProgressView, under a LinearLayout root. Instances come only from bind, reached directly
 * or through either inflate overload. bind checks the ids one by one, so a returned binding never
 * has a null field.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eralp.circleprogressview.CircleProgressView;
import com.zq.lovers_tally.R;

public final class ActivityBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView budget;

  @NonNull
  public final Button but;

  /**
   * bind assigns the found view to this type, so a view of a different class under circle_progress
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleProgressView circleProgress;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final TextView spending;

  @NonNull
  public final TextView sum;

  private ActivityBudgetBinding(@NonNull LinearLayout rootView, @NonNull TextView budget,
      @NonNull Button but, @NonNull CircleProgressView circleProgress, @NonNull ImageView edit,
      @NonNull TextView editText, @NonNull TextView percentage, @NonNull TextView spending,
      @NonNull TextView sum) {
    this.rootView = rootView;
    this.budget = budget;
    this.but = but;
    this.circleProgress = circleProgress;
    this.edit = edit;
    this.editText = editText;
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
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the attach flag false makes inflate return the layout root, which bind expects. The
    // parent, when present, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.activity_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.budget;
      TextView budget = rootView.findViewById(id);
      if (budget == null) {
        break missingId;
      }

      id = R.id.but;
      Button but = rootView.findViewById(id);
      if (but == null) {
        break missingId;
      }

      id = R.id.circle_progress;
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

      // Only reached after all eight lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityBudgetBinding((LinearLayout) rootView, budget, but, circleProgress, edit,
          editText, percentage, spending, sum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with a root lacking percentage but holding budget, but, circle_progress, edit
    // and edit_text, the message names percentage, the sixth id checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
