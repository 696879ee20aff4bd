// Stand-in for material NavigationView.OnNavigationItemSelectedListener under its R8 name U2.c_2.
package U2;

import com.google.android.material.navigation.NavigationView;

public interface c_2 extends NavigationView.OnNavigationItemSelectedListener {
}
