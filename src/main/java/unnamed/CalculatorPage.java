/*
 * Evaluates the arithmetic expression in the first parameter with Calculator and wraps the result
 * in a paragraph. fetchPage sets the title outside access mode and stores the content. transform
 * returns that content when routeRequest holds and evaluates the expression otherwise.
 */
package unnamed;

public final class CalculatorPage extends AbstractTextSource {
    private static final long serialVersionUID = 1L;

    public CalculatorPage() {
        super(CalculatorKind.CALC.code, "");
        this.query.index = 0;
    }

    @Override
    public final void fetchPage() {
        checkStats();
        if (!isAccessMode()) {
            this.pageInfo.title = CalculatorKind.CALC.description;
        }
        // The content is only the CALC code, and transform returns it when routeRequest holds.
        super.setContent(CalculatorKind.CALC.description);
    }

    @Override
    public final String transform(String source) {
        String result;

        if (routeRequest()) {
            result = content.toString();
        } else {
            // Trimming keeps spaces around the request out of the evaluator.
            String calculation = this.params[0].trim();
            try {
                Calculator calc = new Calculator();
                source = calc.evaluate(calculation);
            } catch (Exception e) {
                e.printStackTrace();
            }

            result = "<p>" + source + "</p>";
        }

        return result;
    }

    /**
     * Markup is kept in every mode except access mode.
     */
    @Override
    public final boolean keepsMarkup() {
        if (isAccessMode()) {
            return false;
        } else {
            return true;
        }
    }
}
