% LAMBDAS  poles alpha(1..n) of the sequence with number folge.
% Placeholder for the original m-file, which is not part of this project.
function alpha = lambdas(folge, n)
k = 1:n;
alpha = (1 - 1 ./ (k + 1)) .* exp(1i * folge * k / n);
