package vigo.sdk;

import androidx.fragment.app.Fragment;

/** A feedback screen hosted by {@link FeedbackActivity}, which sends what {@link #getResponse} gives. */
public abstract class FeedbackFragment extends Fragment {
    abstract FeedbackResponse getResponse();
}
