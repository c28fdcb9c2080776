/*
 * Holds a chat list RecyclerView and a FrameLayout root, both supplied to the constructor; getRoot
 * returns the FrameLayout, not the list, and nothing here looks views up.
 */
package com.calvitia.ahh.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ViewGroupChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RecyclerView chatList;

  public ViewGroupChatBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView chatList) {
    this.rootLayout = rootLayout;
    this.chatList = chatList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
