package com.brirarel.lib.dialog;

/**
 * What ZZInputDialog shows; a Java bean so that callers may write either {@code setTitle(…)} or
 * {@code title = …}.
 */
public class InputConfig {
    private String title = "";
    private String hint = "";
    private String content = "";
    private String positive = "确定";
    private boolean mustInput;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPositive() {
        return positive;
    }

    public void setPositive(String positive) {
        this.positive = positive;
    }

    /** An empty input is refused when set. */
    public boolean isMustInput() {
        return mustInput;
    }

    public void setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
    }
}
