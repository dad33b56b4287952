/*
 * Logs in and opens Feedback from the drawer, then waits until FeedbackFragment holds three
 * question models. It submits first with nothing answered and checks the refusal and that no
 * answer reached the stub. It then answers each row by its own kind of input and submits again,
 * expecting three stored answers. Dismissing the thank-you dialog must put HomeFragment back in
 * the home container.
 */
package com.pelnonor.viewers.feedback

import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.view.ViewGroup
import app.StartFlow
import com.pelnonor.R
import com.pelnonor.viewers.home.HomeActivity
import com.pelnonor.viewers.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Feedback, the drawer's item 13: the stub's three questions (stars, a choice, a
 * comment); submitting unanswered is refused, answered the answers are kept by the stub, and
 * closing the thank-you dialog leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private lateinit var flow: StartFlow

    @Before
    fun startServer() {
        flow = StartFlow.start()
        flow.login()
    }

    @After
    fun stopAll() {
        flow.stop()
    }

    @Test
    fun unansweredIsRefusedThenTheAnswersAreKept() {
        val home = flow.current as HomeActivity
        flow.openDrawerItem("Feedback")
        flow.waitUntil("the questions") {
            (home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as? FeedbackFragment)?.models?.size == 3
        }
        val screen = home.supportFragmentManager.findFragmentById(R.id.fragmentHome) as FeedbackFragment
        // Read once here and counted again after each submit, so the test counts on this table
        // object showing rows added later.
        val answers = flow.server.state().table("feedbackAnswers")

        screen.binding.submitFeedback.performClick()
        flow.waitUntil("the refusal") { flow.dialogMessage() != null }
        assertEquals(flow.app.getString(R.string.please_answer_all_questions), flow.dialogMessage())
        assertEquals(0, answers.size())
        flow.dismissDialog()

        val list = screen.binding.feedbackRecycler
        // The rows' view holders exist only after this layout, which row(i) relies on.
        StartFlow.layOut(list, 1080, 3000)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // The rows are taken in the stub's question order: stars at 0, a choice at 1, a comment at
        // 2.
        row(0).findViewById<RatingBar>(R.id.ratingBar)!!.rating = 4f
        // The options sit in a RadioGroup that is the first child of the dynamicRadioButton
        // container; its first option is picked.
        val group = row(1).findViewById<ViewGroup>(R.id.dynamicRadioButton)!!.getChildAt(0) as RadioGroup
        (group.getChildAt(0) as RadioButton).performClick()
        row(2).findViewById<EditText>(R.id.comments)!!.setText("Quicker statements")
        screen.binding.submitFeedback.performClick()
        // Waits for this exact text, not just any dialog, so a different message does not end the
        // wait early.
        flow.waitUntil("the answer") { flow.dialogMessage() == "Thank you for your feedback" }
        assertEquals(3, answers.size())
        flow.dismissDialog()
        // Closing the thank-you dialog is what sends the screen back home.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.fragmentHome) is HomeFragment)
    }
}
