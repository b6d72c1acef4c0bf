/*
 * Subclasses name a layout in getLayoutId and override any of four empty hooks. onCreateView
 * inflates binding, and onViewCreated then sets viewModel and calls the hooks, so both properties
 * are set by the time any hook runs.
 */
package app.gamereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the game-test steps: binds the layout getLayoutId names and shares the activity's
 * GameTestViewModel, then runs initView, setupViews, initData and observeViewModel.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B
    lateinit var viewModel: GameTestViewModel

    abstract fun getLayoutId(): Int

    open fun initView() {
    }

    open fun setupViews() {
    }

    open fun initData() {
    }

    open fun observeViewModel() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to requireActivity(), so every step fragment in the same activity gets the same
        // GameTestViewModel; reading viewModel before onViewCreated throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(requireActivity())[GameTestViewModel::class.java]
        initView()
        setupViews()
        initData()
        observeViewModel()
    }
}
