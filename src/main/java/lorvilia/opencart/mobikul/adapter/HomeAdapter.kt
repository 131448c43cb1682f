package lorvilia.opencart.mobikul.adapter

import android.content.Context
import android.databinding.BaseObservable

/**
 * The home screen's view model (ActivityMainBinding's viewModel, which the account tab binds too):
 * the state of the home screen's activity that its bindings read.
 */
class HomeAdapter(context: Context) : BaseObservable()
