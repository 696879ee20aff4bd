package screens;

import fragments.HomeFragment;

/** Today's markets with games (day "today"); a tap goes to MultiCallback's default kind. */
public class TodayGamesFragment extends HomeFragment {
    /**
     * Set in the constructor, so HomeFragment has both values before any lifecycle callback runs.
     */
    public TodayGamesFragment() {
        day = "today";
        kind = 0;
    }
}
