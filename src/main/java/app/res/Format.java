package app.res;

/** An image-source name: see app.graphics.Format. */
public class Format extends app.graphics.Format {
}
