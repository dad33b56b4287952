/*
 * Injection entry point taking a FeedbackFragment, reached by casting the fragment's component.
 */
package app.feedback;

import com.pelnonor.viewers.feedback.FeedbackFragment;

public interface FeedbackFragmentInjector {
  void injectFeedbackFragment(FeedbackFragment fragment);
}
