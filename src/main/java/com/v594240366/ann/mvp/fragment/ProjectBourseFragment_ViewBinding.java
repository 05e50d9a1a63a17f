/*
 * Binds ProjectBourseFragment through the base constructor alone; unbind is inherited too, so
 * there are no extra fields to clear.
 */
package com.v594240366.ann.mvp.fragment;

import android.support.annotation.UiThread;
import android.view.View;

/**
 * Adds no bindings of its own: super binds the list, refresh and loading-state fields of the base.
 */
public class ProjectBourseFragment_ViewBinding extends BaseRefreshFragment_ViewBinding {
  @UiThread
  public ProjectBourseFragment_ViewBinding(ProjectBourseFragment target, View source) {
    super(target, source);
  }
}
