package ui;

import android.view.View;

// Theme 1's home container: a tap does nothing (it only keeps taps from reaching views beneath).
public final class ContainerClickListener implements View.OnClickListener {
    /**
     * The kind is ignored; every instance swallows taps the same way.
     */
    public ContainerClickListener(int kind) {
    }

    @Override
    public void onClick(View view) {
    }
}
