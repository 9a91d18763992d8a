package com.elvavio.normerex.ui.rubric

import androidx.fragment.app.Fragment
import app.rubric.RubricInvalidateAction
import com.airbnb.mvrx.BaseMvRxViewModel
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import kotlin.reflect.KClass

class ViewModelInitializer<VM : BaseMvRxViewModel<RubricState>>(
    private val fragment: Fragment,
    private val mvRxVmClass: KClass<VM>,
    private val vmCompatClass: KClass<VM>) : () -> VM {

    /** The fragment whose view the subscriber invalidates. */
    @JvmField val view: Fragment = fragment

    override fun invoke(): VM {
        // Gets the view model from the provider, keyed by the class name, and subscribes the fragment to it.
        val vmClass = this.mvRxVmClass.java
        val activity = fragment.requireActivity()
        // The fragment arguments are passed into the context so the state can be built from
        // RubricArgs.
        val args = fragment._fragmentArgsProvider()
        val factory = FragmentViewModelContext(activity, args, fragment)
        // The instance is keyed by vmCompatClass's name, so initializers sharing that class share
        // one view model.
        return MvRxViewModelProvider
            .get(vmClass, RubricState::class.java,
                factory, vmCompatClass.java.name)
            .also { it.subscribe(fragment, subscriber = RubricInvalidateAction(this)) }
    }
}
