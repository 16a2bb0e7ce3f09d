/*
 * Empty class with no fields or methods.
 */
package app.quiz.ui;

public class Placeholder {
}
