package lorvilia.opencart.mobikul.lifecylclerObserver

import android.arch.lifecycle.LifecycleObserver
import lorvilia.opencart.mobikul.MainActivity
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding

/** Observes the home screen's lifecycle (MainActivity adds it to its lifecycle). */
class MainActivityObserver(activity: MainActivity, binding: ActivityMainBinding?) : LifecycleObserver
