package viewmodel

import androidx.lifecycle.ViewModel

/** The view model of the home, splash, web page and privacy screens; they keep no state in it. */
class MainViewModel : ViewModel()
