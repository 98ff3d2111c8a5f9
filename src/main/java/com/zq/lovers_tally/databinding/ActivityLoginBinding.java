/*
 * Maps the activity_login layout onto typed fields under a ConstraintLayout root: twelve child
 * views such as a CheckBox, a Button, two EditText fields and a NestedScrollView. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves each id in declaration
 * order and throws a NullPointerException naming the first id it cannot find. A binding is created
 * only when all twelve lookups succeed, so callers can use every field without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zq.lovers_tally.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; unlike the other fields it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button login;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView see;

  /**
   * Declared as a plain View, so any widget type under top_view satisfies bind.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView wjmm;

  @NonNull
  public final TextView yhxy;

  @NonNull
  public final TextView ysty;

  @NonNull
  public final TextView zc;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreement, @NonNull CheckBox checkBox, @NonNull Button login,
      @NonNull NestedScrollView nestedScrollView, @NonNull EditText password,
      @NonNull EditText phone, @NonNull ImageView see, @NonNull View topView,
      @NonNull TextView wjmm, @NonNull TextView yhxy, @NonNull TextView ysty,
      @NonNull TextView zc) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.checkBox = checkBox;
    this.login = login;
    this.nestedScrollView = nestedScrollView;
    this.password = password;
    this.phone = phone;
    this.see = see;
    this.topView = topView;
    this.wjmm = wjmm;
    this.yhxy = yhxy;
    this.ysty = ysty;
    this.zc = zc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root then carries no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root and not the parent;
    // attaching is done just below when requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.agreement;
      LinearLayout agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if password and phone are both absent the error names
      // password, which is checked first.
      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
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

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.wjmm;
      TextView wjmm = rootView.findViewById(id);
      if (wjmm == null) {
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

      id = R.id.zc;
      TextView zc = rootView.findViewById(id);
      if (zc == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root class
      // throws ClassCastException even when all twelve ids resolve.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreement, checkBox, login,
          nestedScrollView, password, phone, see, topView, wjmm, yhxy, ysty, zc);
    }
    // id holds the R.id constant of the failing lookup, for instance R.id.zc when only the last
    // view is absent. getResourceName expands it to a full package:id/zc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
