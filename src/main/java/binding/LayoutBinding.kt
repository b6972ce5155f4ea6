package binding

/** The view-binding bound of BasePoemFragment (it extends BaseFragment<T : ViewBinding>). */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
