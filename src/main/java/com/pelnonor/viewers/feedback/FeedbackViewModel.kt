package com.pelnonor.viewers.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.home.requests.FeedbackQuestionsRequest
import app.home.requests.FeedbackSubmitCoroutine
import app.home.requests.GsonRepository
import app.state.UiState
import com.pelnonor.base.BaseViewModel
import com.pelnonor.cloud.response.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The feedback screen's questions and answers: the questions the server asks, turned into rows
 * (a radio question, a comment box or a star rating), and the answers given, sent in one request.
 */
class FeedbackViewModel(val repository: GsonRepository) : BaseViewModel() {

    /** The questions as the server sent them, in the rows' order. */
    val questions: ArrayList<GetFeedbackResponse> = ArrayList()

    /** The answer given to each question, by question id. */
    val answers: LinkedHashMap<String, SubmitFeedbackRequest> = LinkedHashMap()

    fun getFeedbackQuestions(): MutableLiveData<UiState<Response<List<GetFeedbackResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<GetFeedbackResponse>>>>()
        viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) { repository.FeedbackQuestionsRequest() }
        }
        return data
    }

    /**
     * One row per question: "Radio" with the options that are set, "Input", or "Stars".
     */
    fun buildFeedbackModels(list: List<GetFeedbackResponse>): List<FeedbackModel> {
        questions.clear()
        questions.addAll(list)
        answers.clear()
        return list.map { question ->
            val options = listOfNotNull(
                question.Option1, question.Option2, question.Option3,
                question.Option4, question.Option5, question.Option6
            ).filter { it.isNotBlank() }
            FeedbackModel(question.QuesTitle, question.QuesType, options)
        }
    }

    /** Keeps the answer of the question on row [position]; a blank answer removes it. */
    fun setAnswer(position: Int, value: String) {
        val question = questions.getOrNull(position) ?: return
        if (value.isBlank()) {
            answers.remove(question.QuesId)
        } else {
            answers[question.QuesId] = SubmitFeedbackRequest(question.QuesId, question.QuesTitle, value)
        }
    }

    /** True when every question has an answer. */
    fun isComplete(): Boolean = questions.isNotEmpty() && questions.all { answers.containsKey(it.QuesId) }

    fun submitFeedback(): MutableLiveData<UiState<Response<List<SubmitFeedbackResponse>>>> {
        val data = MutableLiveData<UiState<Response<List<SubmitFeedbackResponse>>>>()
        val list = ArrayList(answers.values)
        viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) { FeedbackSubmitCoroutine(repository, list).execute() }
        }
        return data
    }
}
