/*
 * Binds the pop_bill_calculator layout: a LinearLayout root holding nineteen required views. These
 * are the EditText note; the TextView num; TextViews num0 through num9, numAdd, numMinus, numOk
 * and numPoint; the ImageView numDel; and the LinearLayout time with its TextView timeText.
 * inflate builds the tree and passes the root to bind, which resolves every view by id before any
 * instance exists, so code using the public final fields can rely on none being null.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class PopBillCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView num0;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView num5;

  @NonNull
  public final TextView num6;

  @NonNull
  public final TextView num7;

  @NonNull
  public final TextView num8;

  @NonNull
  public final TextView num9;

  @NonNull
  public final TextView numAdd;

  @NonNull
  public final ImageView numDel;

  @NonNull
  public final TextView numMinus;

  @NonNull
  public final TextView numOk;

  @NonNull
  public final TextView numPoint;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final TextView timeText;

  /**
   * The nineteen arguments are positional and sixteen are TextViews, so swapping two compiles yet
   * binds the wrong widget; bind passes them in exactly the field order.
   */
  private PopBillCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText note,
      @NonNull TextView num, @NonNull TextView num0, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView num5,
      @NonNull TextView num6, @NonNull TextView num7, @NonNull TextView num8,
      @NonNull TextView num9, @NonNull TextView numAdd, @NonNull ImageView numDel,
      @NonNull TextView numMinus, @NonNull TextView numOk, @NonNull TextView numPoint,
      @NonNull LinearLayout time, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.note = note;
    this.num = num;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numAdd = numAdd;
    this.numDel = numDel;
    this.numMinus = numMinus;
    this.numOk = numOk;
    this.numPoint = numPoint;
    this.time = time;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBillCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller is responsible for placing getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBillCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, since attaching would make it return the parent
    // instead of this layout's root. attachToParent is honoured afterwards with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bill_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBillCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first miss, leaving id on that view. If note
    // and num resolve but num_0 does not, the exception names num_0 and num_1 onward are never
    // searched.
    missingId: {
      id = R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.num_0;
      TextView num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num_1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num_2;
      TextView num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num_3;
      TextView num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num_4;
      TextView num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num_5;
      TextView num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num_6;
      TextView num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num_7;
      TextView num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num_8;
      TextView num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num_9;
      TextView num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      id = R.id.num_add;
      TextView numAdd = rootView.findViewById(id);
      if (numAdd == null) {
        break missingId;
      }

      id = R.id.num_del;
      // num_del is the one num_ view read as an ImageView. findViewById casts to the declared
      // type, so if the layout made it another view class, this line would throw
      // ClassCastException rather than the missing-id error.
      ImageView numDel = rootView.findViewById(id);
      if (numDel == null) {
        break missingId;
      }

      id = R.id.num_minus;
      TextView numMinus = rootView.findViewById(id);
      if (numMinus == null) {
        break missingId;
      }

      id = R.id.num_ok;
      TextView numOk = rootView.findViewById(id);
      if (numOk == null) {
        break missingId;
      }

      id = R.id.num_point;
      TextView numPoint = rootView.findViewById(id);
      if (numPoint == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayout time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // timeText is looked up from the root, not from inside time, so it is found wherever it sits
      // in the tree.
      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails this cast.
      return new PopBillCalculatorBinding((LinearLayout) rootView, note, num, num0, num1, num2,
          num3, num4, num5, num6, num7, num8, num9, numAdd, numDel, numMinus, numOk, numPoint, time,
          timeText);
    }
    // Reached only through a break, so id is always the resource that was absent; getResourceName
    // turns it into its readable full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
