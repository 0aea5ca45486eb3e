/*
 * Declares the entry point that injects a PodcastContentFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.podcast.content;

public interface PodcastContentFragment_GeneratedInjector {
  void injectPodcastContentFragment(PodcastContentFragment podcastContentFragment);
}
