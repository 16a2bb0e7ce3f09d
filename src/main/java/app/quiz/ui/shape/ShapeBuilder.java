package app.quiz.ui.shape;

/** Second name of {@link app.main.core.ui.drawable.ShapeBuilder}. */
public final class ShapeBuilder extends app.main.core.ui.drawable.ShapeBuilder {

    private ShapeBuilder() {
        super(builder(), null, null, 0, 0);
    }
}
