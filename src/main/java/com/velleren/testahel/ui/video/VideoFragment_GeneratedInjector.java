/*
 * Declares the single method through which a component fills VideoFragment's fields.
 */
package com.velleren.testahel.ui.video;

/**
 * Entry point that fills VideoFragment's injected fields through injectVideoFragment.
 */
public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
