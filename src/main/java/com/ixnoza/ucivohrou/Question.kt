/*
 * Holds one quiz question's text and three answer options in five language sets, and in its
 * initializer copies the set matching the global currentLanguage into question, correctAnswer,
 * wrongOption1 and wrongOption2. Slovak has no texts of its own and reuses the Czech ones. If
 * currentLanguage is not in the question's languages list, id is overwritten with FAIL_QUESTION.
 * The selection runs only once at construction, so a later change of currentLanguage does not
 * update an existing Question.
 */
package com.ixnoza.ucivohrou

class Question (var id : Int, val questionCS: String? = null, val correctOptionCS: String? = null, val secondOptionCS: String? = null, val thirdOptionCS : String?  = null,
                val questionEN: String? = null, val correctOptionEN: String? = null, val secondOptionEN: String? = null, val thirdOptionEN : String?  = null,
                val questionPL: String? = null, val correctOptionPL: String? = null, val secondOptionPL: String? = null, val thirdOptionPL : String?  = null,
                val questionRO: String? = null, val correctOptionRO: String? = null, val secondOptionRO: String? = null, val thirdOptionRO : String?  = null,
                val questionUK: String? = null, val correctOptionUK: String? = null, val secondOptionUK: String? = null, val thirdOptionUK : String?  = null,
                val theme : Theme , val difficulty: Difficulty, val languages : List<Language>



    ){

    /**
     * These three are not assigned anywhere in this class and stay null until other code sets
     * them.
     */
    var correctOption : Option? = null
    var leftOption : String? = null
    var rightOption : String? = null

    var question: String? = null
    var correctAnswer: String? = null
    var wrongOption1: String? = null
    var wrongOption2: String? = null

    /**
     * Runs once per instance, reading currentLanguage at that moment; any chosen field stays null
     * when that language's constructor argument was omitted.
     */
    init{
        val lang = currentLanguage
        when (lang) {
            Language.czech -> {
                question = questionCS
                correctAnswer = correctOptionCS
                wrongOption1 = secondOptionCS
                wrongOption2 = thirdOptionCS

            }
            // Slovak deliberately maps to the CS fields, so a Slovak user sees the Czech texts.
            Language.slovak -> {
                question = questionCS
                correctAnswer = correctOptionCS
                wrongOption1 = secondOptionCS
                wrongOption2 = thirdOptionCS
            }
            Language.polish -> {
                question = questionPL
                correctAnswer = correctOptionPL
                wrongOption1 = secondOptionPL
                wrongOption2 = thirdOptionPL
            }
            Language.romanian -> {
                question = questionRO
                correctAnswer = correctOptionRO
                wrongOption1 = secondOptionRO
                wrongOption2 = thirdOptionRO

            }
            Language.english -> {
                question = questionEN
                correctAnswer = correctOptionEN
                wrongOption1 = secondOptionEN
                wrongOption2 = thirdOptionEN
            }
            Language.ukrainian -> {
                question = questionUK
                correctAnswer = correctOptionUK
                wrongOption1 = secondOptionUK
                wrongOption2 = thirdOptionUK
            }
        }

        // Questions not available in the current language are marked as failed
        if(!languages.filterNotNull().contains(lang)){
            // For example, languages [czech, english] with currentLanguage polish still copies the
            // Polish fields, which may be null, but the id is replaced by FAIL_QUESTION.
            id = FAIL_QUESTION
        }
    }

}
