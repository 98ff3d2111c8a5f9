/*
 * Exposes the fifteen child views of the activity_logon layout as typed public final fields under
 * a private ConstraintLayout root. Among them are a CheckBox, a Button, four EditText fields and
 * three LinearLayout containers. Callers get an instance from either inflate overload, which
 * inflates the layout and delegates, or from bind on an already inflated tree. bind resolves each
 * id once, in declaration order, and either returns a binding with every field non-null or throws
 * a NullPointerException naming the first id not found.
 */
package com.zq.lovers_tally.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityLogonBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout, as required by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agr;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBut;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText password2;

  @NonNull
  public final LinearLayout password2Layout;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView see;

  @NonNull
  public final ImageView see2;

  /**
   * Held as a plain View, so bind only requires some view with the top_view id, whatever its
   * class.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysty;

  /**
   * Private, so instances exist only after bind has checked all fifteen views for null.
   */
  private ActivityLogonBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agr,
      @NonNull LinearLayout agreement, @NonNull Button button, @NonNull EditText code,
      @NonNull TextView codeBut, @NonNull LinearLayout codeLayout, @NonNull EditText password,
      @NonNull EditText password2, @NonNull LinearLayout password2Layout, @NonNull EditText phone,
      @NonNull ImageView see, @NonNull ImageView see2, @NonNull View topView,
      @NonNull TextView yhxy, @NonNull TextView ysty) {
    this.rootView = rootView;
    this.agr = agr;
    this.agreement = agreement;
    this.button = button;
    this.code = code;
    this.codeBut = codeBut;
    this.codeLayout = codeLayout;
    this.password = password;
    this.password2 = password2;
    this.password2Layout = password2Layout;
    this.phone = phone;
    this.see = see;
    this.see2 = see2;
    this.topView = topView;
    this.yhxy = yhxy;
    this.ysty = ysty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root that bind needs. When
    // parent is non-null it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_logon, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.agr;
      CheckBox agr = rootView.findViewById(id);
      if (agr == null) {
        break missingId;
      }

      id = R.id.agreement;
      LinearLayout agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeBut;
      // A view of another class under codeBut throws ClassCastException instead of the
      // missing-view error. Button subclasses TextView, so a Button would pass.
      TextView codeBut = rootView.findViewById(id);
      if (codeBut == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      id = R.id.password2_layout;
      LinearLayout password2Layout = rootView.findViewById(id);
      if (password2Layout == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.see;
      ImageView see = rootView.findViewById(id);
      if (see == null) {
        break missingId;
      }

      id = R.id.see2;
      ImageView see2 = rootView.findViewById(id);
      if (see2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.yhxy;
      TextView yhxy = rootView.findViewById(id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.ysty;
      TextView ysty = rootView.findViewById(id);
      if (ysty == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityLogonBinding((ConstraintLayout) rootView, agr, agreement, button, code,
          codeBut, codeLayout, password, password2, password2Layout, phone, see, see2, topView,
          yhxy, ysty);
    }
    // For example, a root holding the first eight views but lacking password2_layout breaks out
    // with id equal to R.id.password2_layout, so the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
