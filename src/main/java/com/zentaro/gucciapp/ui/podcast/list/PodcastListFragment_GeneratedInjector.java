/*
 * Declares the entry point that injects a PodcastListFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.podcast.list;

public interface PodcastListFragment_GeneratedInjector {
  void injectPodcastListFragment(PodcastListFragment podcastListFragment);
}
