/*
 * Creating the view binds a FeedbackAdapter to models and loads the questions from
 * FeedbackViewModel. A successful load rebuilds models through buildFeedbackModels, which also
 * resets the view model's questions and answers, so row positions and question positions stay in
 * step. The adapter reports each answer by row position, and the view model stores it. Submit
 * sends the answers only when isComplete is true.
 */
package com.pelnonor.viewers.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentFeedbackBinding
import app.dialogs.showInformationDialog
import app.feedback.FeedbackAdapter
import app.feedback.FeedbackDismissHandler
import app.feedback.FeedbackFragmentBase
import app.state.UiState
import callbacks.ValueCallback
import com.pelnonor.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observe

/**
 * Feedback (the home menu's "Feedback"): the server's questions, each a radio choice, a comment
 * or a star rating (FeedbackAdapter); submit checks that every question is answered, sends the
 * answers and leaves the screen on the server's reply (FeedbackDismissHandler).
 */
@AndroidEntryPoint
class FeedbackFragment : FeedbackFragmentBase(R.layout.fragment_feedback), ValueCallback {

    /**
     * Scoped to this fragment, so the stored answers last as long as it does.
     */
    val viewModel: FeedbackViewModel by viewModels()

    lateinit var binding: FragmentFeedbackBinding

    lateinit var adapter: FeedbackAdapter

    /**
     * The adapter's list, refilled in place so the same adapter keeps showing it.
     */
    val models: ArrayList<FeedbackModel> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentFeedbackBinding.bind(view)
        adapter = FeedbackAdapter(models)
        adapter.listener = this
        binding.feedbackRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.feedbackRecycler.adapter = adapter
        binding.submitFeedback.setOnClickListener { submit() }
        loadQuestions()
    }

    private fun loadQuestions() {
        showBaseLoader()
        observe(viewModel.getFeedbackQuestions()) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Success -> {
                    models.clear()
                    // Null data gives zero rows; isComplete is false with no questions, so submit
                    // then asks for answers.
                    models.addAll(viewModel.buildFeedbackModels(state.value?.data.orEmpty()))
                    adapter.notifyDataSetChanged()
                }
                is UiState.Message -> leaveWith(state.message)
                is UiState.Failure -> leaveWith(state.error.message)
                else -> {}
            }
        }
    }

    private fun submit() {
        // For example, with three questions and two answers this shows the prompt and sends
        // nothing.
        if (!viewModel.isComplete()) {
            requireActivity().showInformationDialog(getString(R.string.please_answer_all_questions)) { it.dismiss() }
            return
        }
        showBaseLoader()
        observe(viewModel.submitFeedback()) { state ->
            hideBaseLoader()
            when (state) {
                is UiState.Success -> leaveWith(state.value?.data?.firstOrNull()?.reason)
                is UiState.Message -> activity?.showInformationDialog(
                    state.message ?: getString(R.string.something_went_wrong_try_again)
                ) { it.dismiss() }
                is UiState.Failure -> activity?.showInformationDialog(
                    state.error.message ?: getString(R.string.something_went_wrong_try_again)
                ) { it.dismiss() }
                else -> {}
            }
        }
    }

    /** Shows [message] and leaves the screen when the dialog closes. */
    private fun leaveWith(message: String?) {
        activity?.showInformationDialog(
            message ?: getString(R.string.something_went_wrong_try_again),
            FeedbackDismissHandler(this)
        )
    }

    /**
     * The row position indexes the view model's questions, which were built from the same list as
     * the rows; a blank value removes that answer.
     */
    override fun onOptionSelected(position: Int, viewType: String, value: String) {
        viewModel.setAnswer(position, value)
    }

    /**
     * Comment and star answers take the same path as radio choices.
     */
    override fun onOptionSet(position: Int, viewType: String, value: String) {
        viewModel.setAnswer(position, value)
    }
}
